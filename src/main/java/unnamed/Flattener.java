/*
 * Rewrites an expression whose type is a vector of exactly one element into an analyzed access of
 * element 0; every other expression comes back unchanged.
 */
package unnamed;

/** Turns a vector of one element into that element. */
final class Flattener {
    private Flattener() {
    }

    static Expression flatten(final Expression operand) throws EvalException {
        final DataType type = operand.getType();
        if (!(type instanceof VectorType) || ((VectorType) type).getLength() != 1L) {
            return operand;
        }
        final ElementAccess element = new ElementAccess(operand, new IntegerLiteral(0L));
        // Parent and position are copied before analysis so the new access is analyzed in the
        // operand's context and reports errors at its position.
        element.setParent(operand.getParent());
        element.setPosition(operand.getPosition());
        element.analyze();
        return element;
    }
}
