package unnamed;

/** A named type value that no scope declares. */
class UndeclaredValueException extends EvalException {
    UndeclaredValueException(final ValueRef ref) {
        super("Undeclared value: \"" + ref.getName() + "\"", ref.getPosition());
    }
}
