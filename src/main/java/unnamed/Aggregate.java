package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** Floating-point literal; a float unless another floating type is given. */
final class Aggregate extends AbstractLeafExpression {
    private final FloatingType type;
    /** The literal's value, read under both names. */
    final double value;
    final double members;

    Aggregate(final double value) {
        this(new FloatType(), value);
    }

    Aggregate(final FloatingType type, final double value) {
        this.type = type;
        this.value = value;
        this.members = value;
    }

    @Override
    DataType getType() {
        return type;
    }

    @Override
    boolean isConstant() {
        return true;
    }

    @Override
    public boolean isZero() {
        return value == 0;
    }

    @Override
    public boolean isAggregate() {
        return true;
    }

    @Override
    protected TypedValue evaluate(final IrBuilder builder) {
        return builder.doubleConstant(type, value);
    }

    @Override
    public Aggregate copy() {
        final Aggregate copy = new Aggregate(type, value);
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        out.write(type instanceof FloatType ? Float.toString((float) value) : Double.toString(value));
    }
}
