/*
 * Holds a double value together with a floating type, float by default. It emits the value as a
 * constant of that type and writes it in source form at that type's precision.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** Floating-point literal; a float unless another floating type is given. */
final class FloatLiteral extends Literal<FloatingType> {
    final double value;

    FloatLiteral(final double value) {
        this(new FloatType(), value);
    }

    FloatLiteral(final FloatingType type, final double value) {
        super(type);
        this.value = value;
    }

    @Override
    public boolean isZero() {
        // Also true for -0.0, since == treats it as equal to 0.
        return value == 0;
    }

    @Override
    protected TypedValue evaluate(final IrBuilder builder) {
        return builder.doubleConstant(type, value);
    }

    @Override
    FloatLiteral newLiteral() {
        // A new literal with the same type and value.
        return new FloatLiteral(type, value);
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        // A float type prints the value narrowed to float, so a stored 1.100000023841858 prints as
        // "1.1".
        out.write(type instanceof FloatType ? Float.toString((float) value) : Double.toString(value));
    }
}
