/*
 * Types and folds the comparison operators. validate runs the base class's checks, which settle
 * the operands' common type, and then derives the result type from it: a vector operand type gives
 * a vector of bools with the same count, and any other type gives a single bool. simplify requires
 * the node to be checked already. It replaces a comparison of two literals of one kind with a
 * boolean literal computed by the subclass's apply method.
 */
package unnamed;

/** Base of the comparisons: the operands are promoted to one type, and the result is a bool (or a vector of them). */
abstract class ComparisonOperation extends BinaryOperation {
    private DataType boolType;

    ComparisonOperation(final Expression left, final Expression right) {
        super(left, right);
    }

    public abstract ComparisonOperation copyComparison();

    public abstract BinaryOperation copyBinary();

    abstract boolean applyLong(long left, long right);

    abstract boolean applyDouble(double left, double right);

    @Override
    protected void validate() throws EvalException {
        super.validate();
        final DataType operands = super.getType();
        // For example, a 4-element vector operand type gives a 4-element bool vector. boolType
        // stays null, and so does getType, until validate has run.
        boolType = operands instanceof VectorType
                ? new VectorType(new BoolType(), ((VectorType) operands).getCount())
                : new BoolType();
    }

    @Override
    DataType getType() {
        return boolType;
    }

    /** Two constants fold to a boolean literal. */
    @Override
    public Expression simplify() throws EvalException {
        assert Checks.verify(isChecked());
        final boolean folded;
        if (left instanceof IntegerLiteral && right instanceof IntegerLiteral) {
            folded = applyLong(((IntegerLiteral) left).longValue(), ((IntegerLiteral) right).longValue());
        } else if (left instanceof FloatLiteral && right instanceof FloatLiteral) {
            folded = applyDouble(((FloatLiteral) left).value, ((FloatLiteral) right).value);
        } else if (left instanceof BooleanLiteral && right instanceof BooleanLiteral) {
            folded = applyBoolean(((BooleanLiteral) left).value, ((BooleanLiteral) right).value);
        } else {
            // A literal paired with a non-literal, or two literals of different kinds, is not
            // folded.
            return this;
        }
        // The folded literal takes this node's parent and position, so it can stand in its place.
        final BooleanLiteral literal = BooleanLiteral.create(folded, getParent());
        literal.setPosition(getPosition());
        return literal;
    }
}
