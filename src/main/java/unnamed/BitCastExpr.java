/*
 * Represents reinterpreting the bits of a numeric value as another numeric type of equal width.
 * validate() rewrites the operand and target into their prepared forms, then rejects a non-numeric
 * operand, a non-numeric target or a width mismatch. simplify() removes the cast when both types
 * are already equal, and evaluate() emits the bitcast through the IR builder. Because validate()
 * replaces both fields, it has to run before simplify() and evaluate(), which assert a valid,
 * resolved node.
 */
package unnamed;

import com.drarovan.base.io.TextOutput;
import java.io.IOException;

class BitCastExpr extends Expression {
    /**
     * Reassigned in validate() to its normalized and simplified form.
     */
    private Expression operand;
    /**
     * Reassigned in validate() to its resolved form; getType() casts it to DataType.
     */
    private Type targetType;

    BitCastExpr(final Expression expr, final Type targetType) {
        assert AssertionHelper.check(expr != null);
        assert AssertionHelper.check(targetType != null);
        this.operand = expr;
        this.targetType = targetType;
    }

    @Override
    public Expression copy() {
        // Builds the new node from copies of both children and keeps this node's source location
        // for error reporting.
        final BitCastExpr result = new BitCastExpr(operand.copy(), targetType.copyType());
        result.setLocation(getLocation());
        return result;
    }

    @Override
    public void apply(final CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        operand.apply(visitor);
        targetType.apply(visitor);
    }

    private static boolean isNumericType(final Type type) {
        // Accepts a NumberType object itself or any type that reports NumberType through
        // isInstanceOf.
        return type instanceof NumberType || type.isInstanceOf(NumberType.class);
    }

    @Override
    protected void validate() throws EvalException {
        // The operand must be normalized, analyzed and simplified, and the target resolved, before
        // their types and widths are read below.
        operand = new Normalizer(new Normalizer(operand));
        operand.analyze();
        operand = operand.simplify();
        targetType.analyze();
        targetType = targetType.resolve();

        if (!isNumericType(operand.getType())) {
            throw new EvalException("The following expression is not suitable for bitcast: " + operand.describe() +
                    ", because its type is not a number or a vector of number");
        }
        if (!isNumericType(targetType)) {
            throw new EvalException("The following type is not suitable for bitcast: " + targetType.describe() +
                    ", because it is not a number or a vector of number");
        }
        // Widths must be equal, so an operand of width 4 cast to a target of width 8 is rejected
        // here.
        if (operand.getType().getWidth() != targetType.getWidth()) {
            throw new EvalException("bitcast only works with types of the same size", getLocation());
        }
    }

    @Override
    void allocate(final IrBuilder b) {
    }

    @Override
    public Expression simplify() throws EvalException {
        assert AssertionHelper.check(isValid());
        assert AssertionHelper.check(operand.isResolved());
        assert AssertionHelper.check(targetType.isResolved());

        // A cast to the operand's own type is a no-op, so the operand replaces this node.
        // evaluate() asserts that this case never reaches it.
        if (operand.getType().equals(targetType)) {
            return operand;
        } else {
            return this;
        }
    }

    @Override
    public void write(final TextOutput output) throws IOException {
        output.append("reinterpret_cast(");
        operand.write(output);
        output.append(", ");
        targetType.write(output);
        output.append(")");
    }

    @Override
    DataType getType() {
        // The cast yields the target type; this cast to DataType relies on the resolved target
        // being one.
        return (DataType) targetType;
    }

    @Override
    int getKind() {
        return 2;
    }

    @Override
    TypedValue evaluate(final IrBuilder b) throws IOException, EvalException {
        assert AssertionHelper.check(isValid());
        assert AssertionHelper.check(isResolved());
        assert AssertionHelper.check(!targetType.equals(operand.getType()));

        // The operand's code is emitted first, then the bitcast of its value; the result is also
        // kept in the inherited result field.
        final TypedValue sourceVal = operand.evaluate(b);
        result = b.bitcast(sourceVal, targetType);
        return result;
    }

    /**
     * The copy, fold, resolve and clone variants from here on all delegate to copy() or
     * simplify().
     */
    @Override
    public Statement copyStatement() {
        return copy();
    }

    @Override
    public Statement fold() throws EvalException {
        return simplify();
    }

    @Override
    public SyntaxNode resolveNode() throws EvalException {
        return simplify();
    }

    @Override
    public SyntaxNode copyNode() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
