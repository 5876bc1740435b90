/*
 * Implements ==. For constant folding, each apply method compares with Java ==. For code
 * generation, booleans and both signed and unsigned integers use the same integer equality
 * instruction, and floats use an ordered equality comparison. All three copy methods return a new
 * Equal with copied operands and the same position.
 */
package unnamed;

import com.drarovan.base.io.TextOutput;
import java.io.IOException;

/** The == comparison. */
final class Equal extends ComparisonOperation {
    Equal(final Expression left, final Expression right) {
        super(left, right);
    }

    @Override
    boolean applyBoolean(final boolean left, final boolean right) {
        return left == right;
    }

    @Override
    TypedValue generateBool(final IrBuilder builder, final TypedValue left, final TypedValue right) throws IOException {
        return builder.icmpEq(left, right);
    }

    @Override
    boolean applyLong(final long left, final long right) {
        return left == right;
    }

    @Override
    boolean applyDouble(final double left, final double right) {
        // Java == on doubles is false when either side is NaN and true for 0.0 == -0.0, which
        // agrees with the ordered fcmp used below.
        return left == right;
    }

    @Override
    TypedValue generateSignedInt(final IrBuilder builder, final TypedValue left, final TypedValue right) throws IOException {
        return builder.icmpEq(left, right);
    }

    @Override
    TypedValue generateUnsignedInt(final IrBuilder builder, final TypedValue left, final TypedValue right) throws IOException {
        // Signedness does not affect equality, so the unsigned case emits the same icmp eq as the
        // signed one.
        return builder.icmpEq(left, right);
    }

    @Override
    TypedValue generateFloat(final IrBuilder builder, final TypedValue left, final TypedValue right) throws IOException {
        return builder.fcmpOeq(left, right);
    }

    @Override
    public ComparisonOperation copyComparison() {
        final Equal copy = new Equal(left.copy(), right.copy());
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    public BinaryOperation copyBinary() {
        return copyComparison();
    }

    @Override
    public Expression copy() {
        return copyComparison();
    }

    @Override
    public void write(final TextOutput output) throws IOException {
        printInfix(output, "==");
    }
}
