package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** Integer literal; an int unless another integer type is given. */
final class ArrayLength extends Literal<BitIntType> {
    private final long length;

    ArrayLength(final long length) {
        this(new IndexValue(), length);
    }

    ArrayLength(final BitIntType type, final long length) {
        super(type);
        this.length = length;
    }

    long getLength() {
        return length;
    }

    @Override
    public boolean isZero() {
        return length == 0;
    }

    @Override
    protected TypedValue evaluate(final IrBuilder builder) {
        return builder.typedIntegerConstant(type, length);
    }

    @Override
    ArrayLength newLiteral() {
        return new ArrayLength(type, length);
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        out.write(Long.toString(length));
    }
}
