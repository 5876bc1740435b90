/*
 * An || node for boolean operands only: it refuses integer and float operands, combines two known
 * booleans with applyBoolean, and emits the builder's or on generated values.
 */
package unnamed;

import com.drarovan.base.io.TextOutput;
import java.io.IOException;

/** The || operation on booleans. */
final class Or extends BinaryOperation {
    Or(final Expression left, final Expression right) {
        super(left, right);
    }

    @Override
    boolean allowsInteger() {
        return false;
    }

    @Override
    boolean allowsFloat() {
        return false;
    }

    @Override
    boolean applyBoolean(final boolean left, final boolean right) {
        return left || right;
    }

    @Override
    TypedValue generateBool(final IrBuilder builder, final TypedValue left, final TypedValue right) throws IOException {
        // Both operands are evaluated before this call, so the emitted or does not skip the right
        // side.
        return builder.or(left, right);
    }

    @Override
    public Expression copy() {
        final Or copy = new Or(left.copy(), right.copy());
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    public void write(final TextOutput output) throws IOException {
        printInfix(output, "||");
    }
}
