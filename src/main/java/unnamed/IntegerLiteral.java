/*
 * A constant integer held as a long, typed int by default or by the integer type given. It emits
 * itself as a typed constant and writes itself back as decimal text.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** Integer literal; an int unless another integer type is given. */
final class IntegerLiteral extends Literal<BitIntType> {
    private final long value;

    IntegerLiteral(final long value) {
        this(new IntType(), value);
    }

    IntegerLiteral(final BitIntType type, final long value) {
        super(type);
        this.value = value;
    }

    long longValue() {
        return value;
    }

    @Override
    public boolean isZero() {
        return value == 0;
    }

    @Override
    protected TypedValue evaluate(final IrBuilder builder) {
        return builder.typedIntegerConstant(type, value);
    }

    @Override
    IntegerLiteral newLiteral() {
        // Passes the same type object and value, so the copy keeps the original's integer type.
        return new IntegerLiteral(type, value);
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        // Plain decimal digits with no type suffix, for example -12 as "-12".
        out.write(Long.toString(value));
    }
}
