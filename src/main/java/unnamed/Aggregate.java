package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** Floating-point literal; a float unless another floating type is given. */
final class Aggregate extends Literal<FloatingType> {
    /** The literal's value, read under both names. */
    final double value;
    final double members;

    Aggregate(final double value) {
        this(new FloatType(), value);
    }

    Aggregate(final FloatingType type, final double value) {
        super(type);
        this.value = value;
        this.members = value;
    }

    @Override
    public boolean isZero() {
        return value == 0;
    }

    @Override
    protected TypedValue evaluate(final IrBuilder builder) {
        return builder.doubleConstant(type, value);
    }

    @Override
    Aggregate newLiteral() {
        return new Aggregate(type, value);
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        out.write(type instanceof FloatType ? Float.toString((float) value) : Double.toString(value));
    }
}
