package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** Integer literal; an int unless another integer type is given. */
final class ArrayLength extends AbstractLeafExpression {
    private final BitIntType type;
    private final long length;

    ArrayLength(final long length) {
        this(new IndexValue(), length);
    }

    ArrayLength(final BitIntType type, final long length) {
        this.type = type;
        this.length = length;
    }

    long getLength() {
        return length;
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
        return length == 0;
    }

    @Override
    public boolean isAggregate() {
        return true;
    }

    @Override
    protected TypedValue evaluate(final IrBuilder builder) {
        return builder.typedIntegerConstant(type, length);
    }

    @Override
    public ArrayLength copy() {
        final ArrayLength copy = new ArrayLength(type, length);
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        out.write(Long.toString(length));
    }
}
