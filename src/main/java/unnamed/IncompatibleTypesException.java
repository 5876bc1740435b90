/*
 * Builds the message for three cases: an operand used as a type it does not fit, two types that do
 * not match, and an operation whose operands do not fit together. Each reports the position it is
 * given or takes from the expression.
 */
package unnamed;

/** Two types that cannot be combined or converted into each other. */
class IncompatibleTypesException extends EvalException {
    IncompatibleTypesException(final Expression operand, final DataType type) {
        super("Incompatible types: " + operand.describe() + " cannot be used as " + type.describe(), operand.getPosition());
    }

    IncompatibleTypesException(final DataType first, final DataType second, final SourcePosition position) {
        super("Incompatible types: " + first.describe() + " and " + second.describe(), position);
    }

    IncompatibleTypesException(final Expression operation) {
        super("Incompatible operand types in " + operation.describe(), operation.getPosition());
    }
}
