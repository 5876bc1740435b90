/*
 * Arithmetic negation of one operand, typed as that operand. validate admits only integer or
 * floating operands, alone or as vector elements. simplify folds a literal operand into a negated
 * literal, and fold and resolve go the same way. evaluate emits a subtraction from zero.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

final class NegateExpression extends UnaryExpression {
    public NegateExpression(Expression expr) {
        super(expr);
    }

    @Override
    int precedence() {
        return 3;
    }

    @Override
    DataType getType() {
        return operand.getType();
    }

    @Override
    public void write(SourceWriter out) throws IOException {
        out.write('-');
        writeOperand(out, operand);
    }

    @Override
    public void validate() throws EvalException {
        operand = new Normalizer(operand);
        operand.analyze();

        DataType type = operand.getType();
        DataType tmp = type;
        // A vector is checked by its element type, but the exception still reports the original
        // vector type.
        if (tmp instanceof VectorType)
            tmp = tmp.unwrap();

        if (!(tmp instanceof BitIntType) && !(tmp instanceof FloatingType))
            throw new TypeMismatchException(this, type);
    }

    @Override
    void prepare(IrBuilder c) {
    }

    @Override
    public Expression simplify() throws EvalException {
        this.operand = this.operand.simplify();

        Expression negated;
        // Only literals fold: an IntegerLiteral 5 becomes a new IntegerLiteral -5, and negating
        // Long.MIN_VALUE wraps back to itself under Java long arithmetic. Any other operand leaves
        // this node in place.
        if (operand instanceof IntegerLiteral)
            negated = new IntegerLiteral(-((IntegerLiteral) operand).longValue());
        else if (operand instanceof FloatLiteral)
            negated = new FloatLiteral(-((FloatLiteral) operand).value);
        else
            return this;

        // The new literal takes this node's position and parent and is analyzed, so it can replace
        // this node directly.
        negated.setPosition(getPosition());
        negated.setParent(getParent());
        negated.analyze();
        return negated;
    }

    @Override
    protected TypedValue evaluate(IrBuilder builder) throws IOException, EvalException {
        TypedValue o = operand.evaluate(builder);
        // Emitted as zero minus the operand: an integer or float zero constant for scalars, a
        // zero-initialized vector for vectors, with sub or fsub chosen by the element kind.
        if (getType() instanceof BitIntType)
            result = builder.sub(builder.integerConstant((BitIntType) getType(), 0L), o);
        else if (getType() instanceof FloatingType)
            result = builder.fsub(builder.doubleConstant((FloatingType) getType(), 0.0), o);
        else if (getType() instanceof VectorType) {
            VectorType vt = (VectorType) getType();
            NumberType t = vt.getNumberType();
            if (t instanceof BitIntType)
                result = builder.sub(builder.zeroInitializer(vt), o);
            else if (t instanceof FloatingType)
                result = builder.fsub(builder.zeroInitializer(vt), o);
            else
                throw new IllegalStateException("Unsupported type");
        }
        else
            throw new IllegalStateException("Unsupported type");
        return result;
    }

    public NegateExpression duplicate() {
        // Only the copied operand and the position carry over; the copy has no parent and is not
        // analyzed.
        NegateExpression output = new NegateExpression(operand.copyAsExpression());
        output.setPosition(getPosition());
        return output;
    }

    @Override
    public UnaryExpression copy() {
        return duplicate();
    }

    @Override
    public Expression copyAsExpression() {
        return duplicate();
    }

    @Override
    public Statement copyStatement() {
        return duplicate();
    }

    @Override
    public Statement fold() throws EvalException {
        return simplify();
    }

    @Override
    public Printable resolve() throws EvalException {
        return simplify();
    }

    @Override
    public Printable copyAsNode() {
        return duplicate();
    }

    @Override
    public Object clone() {
        return duplicate();
    }
}
