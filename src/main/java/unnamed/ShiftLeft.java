/*
 * Supplies the hooks BinaryOperation needs for <<: a fold of two long constants, IR generation
 * through the builder's shl for signed and unsigned integers, and false for bool and float
 * operands.
 */
package unnamed;

import com.drarovan.base.io.TextOutput;
import java.io.IOException;

/** The << operation on integers. */
final class ShiftLeft extends BinaryOperation {
    ShiftLeft(final Expression left, final Expression right) {
        super(left, right);
    }

    @Override
    boolean allowsBool() {
        return false;
    }

    @Override
    boolean allowsFloat() {
        return false;
    }

    @Override
    long foldLong(final long left, final long right) {
        // Java's << on long uses only the low six bits of right, so 1 << 65 folds to 2.
        return left << right;
    }

    @Override
    TypedValue generateSignedInt(final IrBuilder builder, final TypedValue left, final TypedValue right) throws IOException {
        return builder.shl(left, right);
    }

    @Override
    TypedValue generateUnsignedInt(final IrBuilder builder, final TypedValue left, final TypedValue right) throws IOException {
        // A left shift gives the same bits whatever the signedness, so both cases use shl.
        return builder.shl(left, right);
    }

    @Override
    public Expression copy() {
        final ShiftLeft copy = new ShiftLeft(left.copy(), right.copy());
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    public void write(final TextOutput output) throws IOException {
        printInfix(output, "<<");
    }
}
