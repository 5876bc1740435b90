/*
 * Multiplication node of the expression tree. Constants fold with Java's long or double multiply.
 * Generated code uses the integer mul for signed and unsigned operands alike, and fmul for
 * floating ones. Boolean operands are refused.
 */
package unnamed;

import com.drarovan.base.io.TextOutput;
import java.io.IOException;

/** The * operation on numbers and vectors of numbers. */
final class Product extends BinaryOperation {
    Product(final Expression left, final Expression right) {
        super(left, right);
    }

    @Override
    boolean allowsBool() {
        return false;
    }

    @Override
    long foldLong(final long left, final long right) {
        // Long multiplication wraps on overflow, for example Long.MAX_VALUE * 2 folds to -2.
        return left * right;
    }

    @Override
    double foldDouble(final double left, final double right) {
        return left * right;
    }

    @Override
    TypedValue generateSignedInt(final IrBuilder builder, final TypedValue left, final TypedValue right) throws IOException {
        return builder.mul(left, right);
    }

    @Override
    TypedValue generateUnsignedInt(final IrBuilder builder, final TypedValue left, final TypedValue right) throws IOException {
        // Signedness does not change the low bits of a product, so the same mul serves unsigned
        // operands.
        return builder.mul(left, right);
    }

    @Override
    TypedValue generateFloat(final IrBuilder builder, final TypedValue left, final TypedValue right) throws IOException {
        return builder.fmul(left, right);
    }

    @Override
    public Expression copy() {
        // Operands are copied deeply and the position is kept, so errors on the copy point at the
        // same source.
        final Product copy = new Product(left.copy(), right.copy());
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    public void write(final TextOutput output) throws IOException {
        printInfix(output, "*");
    }
}
