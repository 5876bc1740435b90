/*
 * Greater-or-equal comparison node: it prints as >=, compares long and double values directly, and
 * emits signed, unsigned or ordered float comparisons through the IR builder. Boolean operands are
 * refused by allowsBool(), and every copy variant goes through copyGreaterEqual().
 */
package unnamed;

import com.drarovan.base.io.TextOutput;
import java.io.IOException;

final class GreaterEqualExpr extends ComparisonOperation {
    GreaterEqualExpr(final Expression left, final Expression right) {
        super(left, right);
    }

    @Override
    int getKind() {
        return 9;
    }

    @Override
    public void write(final TextOutput output) throws IOException {
        printInfix(output, ">=");
    }

    @Override
    public boolean applyBoolean(final boolean left, final boolean right) {
        // Booleans are excluded by allowsBool(), so this path sits behind an assertion and returns
        // false if reached.
        assert AssertionHelper.check(false);
        return false;
    }

    @Override
    public boolean applyLong(final long left, final long right) {
        // Signed comparison on longs, so -1 >= 0 is false.
        return left >= right;
    }

    @Override
    public boolean applyDouble(final double left, final double right) {
        // Java's >= is false when either value is NaN.
        return left >= right;
    }

    @Override
    public boolean allowsBool() {
        return false;
    }

    @Override
    public TypedValue generateSignedInt(final IrBuilder builder, final TypedValue left, final TypedValue right) throws IOException {
        return builder.icmpSge(left, right);
    }

    @Override
    public TypedValue generateUnsignedInt(final IrBuilder builder, final TypedValue left, final TypedValue right) throws IOException {
        // Unsigned compare: the all-ones bit pattern is the largest value here, while the signed
        // forms read it as -1.
        return builder.icmpUge(left, right);
    }

    @Override
    public TypedValue generateFloat(final IrBuilder builder, final TypedValue left, final TypedValue right) throws IOException {
        return builder.fcmpOge(left, right);
    }

    @Override
    void allocate(final IrBuilder b) {
    }

    public GreaterEqualExpr copyGreaterEqual() {
        // Copies both operands and keeps the source location.
        final GreaterEqualExpr result = new GreaterEqualExpr(this.left.copy(), this.right.copy());
        result.setLocation(this.getLocation());
        return result;
    }

    @Override
    public ComparisonOperation copyComparison() {
        return copyGreaterEqual();
    }

    @Override
    public BinaryOperation copyBinary() {
        return copyGreaterEqual();
    }

    @Override
    public Expression copy() {
        return copyGreaterEqual();
    }

    @Override
    public Statement copyStatement() {
        return copyGreaterEqual();
    }

    @Override
    public SyntaxNode copyNode() {
        return copyGreaterEqual();
    }

    @Override
    public Object clone() {
        return copyGreaterEqual();
    }
}
