package unnamed;

/** An operation does not accept an operand of the given type. */
class TypeMismatchException extends EvalException {
    TypeMismatchException(final Printable node, final DataType type) {
        super("Type mismatch: " + node.describe() + " does not accept " + type.describe(), node.getPosition());
    }
}
