/*
 * Implements <= for the comparison base. applyLong and applyDouble compute the result for long or
 * double operand values, and the three generate methods pick the signed, unsigned or floating IR
 * compare. Booleans are not accepted as operands. Copying deep-copies both operands and keeps the
 * source position.
 */
package unnamed;

import com.drarovan.base.io.TextOutput;
import java.io.IOException;

/** The <= comparison: the send lowering checks with it that a count does not exceed its capacity. */
final class LessEqual extends ComparisonOperation {
    LessEqual(final Expression left, final Expression right) {
        super(left, right);
    }

    @Override
    boolean allowsBool() {
        return false;
    }

    @Override
    boolean applyLong(final long left, final long right) {
        return left <= right;
    }

    @Override
    boolean applyDouble(final double left, final double right) {
        return left <= right;
    }

    @Override
    TypedValue generateSignedInt(final IrBuilder builder, final TypedValue left, final TypedValue right) throws IOException {
        // Signed compare: with 32-bit operands, -1 <= 1 is true.
        return builder.icmpSle(left, right);
    }

    @Override
    TypedValue generateUnsignedInt(final IrBuilder builder, final TypedValue left, final TypedValue right) throws IOException {
        // Unsigned compare: -1 has the largest unsigned bit pattern, so -1 <= 1 is false here.
        return builder.icmpUle(left, right);
    }

    @Override
    TypedValue generateFloat(final IrBuilder builder, final TypedValue left, final TypedValue right) throws IOException {
        // An ordered compare, so it is false when either operand is NaN, as Java's <= in
        // applyDouble is.
        return builder.fcmpOle(left, right);
    }

    @Override
    public ComparisonOperation copyComparison() {
        // Both operands are copied so that the copy shares no expression nodes with the original.
        final LessEqual copy = new LessEqual(left.copy(), right.copy());
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    public BinaryOperation copyBinary() {
        // copyBinary and copy both go through copyComparison, so each returns a LessEqual.
        return copyComparison();
    }

    @Override
    public Expression copy() {
        return copyComparison();
    }

    @Override
    public void write(final TextOutput output) throws IOException {
        printInfix(output, "<=");
    }
}
