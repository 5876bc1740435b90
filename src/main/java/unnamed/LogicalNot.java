/*
 * Implements logical negation, written as "!" followed by the operand. Analysis accepts only
 * boolean operands, whether a BoolType or a type that is an instance of it, and records the
 * simplified operand's type as this node's type. Simplification folds a literal and cancels a
 * double negation. Code generation XORs the operand with an all-true constant of the matching
 * scalar or vector type.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

// LogicalNot operation
final class LogicalNot extends UnaryExpression {

    /**
     * Set only in doAnalyze, so getType returns null until analysis has run.
     */
    private DataType operandType;

    LogicalNot(final Expression operand) {
        super(operand);
    }

    @Override
    DataType getType() {
        return operandType;
    }

    @Override
    public void write(final SourceWriter q) throws IOException {
        q.write('!');
        writeOperand(q, operand);
    }

    @Override
    int precedence() {
        return 3;
    }

    @Override
    protected void doAnalyze() throws EvalException {
        operand = new Normalizer(operand);
        operand.analyze();
        final DataType type = operand.getType();
        if (!(type instanceof BoolType) && !type.isInstanceOf(BoolType.class))
            throw new TypeMismatchException(this, type);
        operand = operand.simplify();
        // The type is read after simplification, so it reflects the operand that is actually
        // evaluated.
        operandType = operand.getType();
    }

    @Override
    void generatePrologue(IrBuilder h) {
    }

    @Override
	public
    Expression simplify() {
    	// For example, !true becomes a false literal and !!x becomes x. Every other operand leaves
    	// this node unchanged.
    	if (operand instanceof BooleanLiteral)
    		return BooleanLiteral.create(!((BooleanLiteral) operand).value, getContext());
    	else if (operand instanceof LogicalNot)
    		return ((LogicalNot) operand).operand;
    	else
    		return this;
    }

    @Override
    public TypedValue evaluate(IrBuilder h) throws IOException, EvalException {
        operand.emit(h);
        TypedValue k;
        // XOR with true flips each bit: true^true is false and false^true is true. For vector
        // operands, an all-true vector constant flips every lane.
        if (operandType instanceof VectorType)
        	k = h.boolVectorConstant((VectorType) operandType, true);
        else
        	k = h.boolConstant(true);
        result = h.xor(operand.result, k);
        return result;
    }

    public LogicalNot copy() {
        final LogicalNot n = new LogicalNot(operand.copyAsExpression());
        n.setLocation(getLocation());
        return n;
    }

    @Override
	public UnaryExpression copyAsUnary() {
        return copy();
    }

    @Override
	public Expression copyAsExpression() {
        return copy();
    }

    @Override
	public Statement copyStatement() {
    	return copy();
    }

    @Override
	public Statement fold() {
        return simplify();
    }

    @Override
	public Printable resolveNode() {
        return simplify();
    }

    @Override
	public Printable copyAsNode() {
    	return copy();
    }

    @Override
    public Object clone() {
    	return copy();
    }
}
