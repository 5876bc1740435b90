package unnamed;

/** A type has no member of the given name. */
class MemberNotFoundException extends EvalException {
    MemberNotFoundException(final String message) {
        super(message);
    }
}
