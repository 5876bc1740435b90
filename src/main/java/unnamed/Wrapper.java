package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/**
 * Type of an l-value: a place that holds a value of the wrapped type. Its IR value is the place's
 * address, so its IR name is "T*"; Normalizer loads the value from it.
 */
class Wrapper extends DataType {
    private final DataType type;

    Wrapper(final DataType type) {
        this.type = type;
    }

    @Override
    public void apply(final CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        if (!type.hasParent()) {
            type.setParent(visitor);
        }
    }

    @Override
    protected void validate() throws EvalException {
        type.analyze();
    }

    @Override
    public String getTypeName() {
        return type.getTypeName() + "*";
    }

    @Override
    public int getWidth() {
        return 8;
    }

    @Override
    protected int getKind() {
        return 6;
    }

    @Override
    public DataType copy() {
        return new Wrapper(type.copy());
    }

    @Override
    DataType unwrap() {
        return type;
    }

    @Override
    DataType getBase() {
        return type;
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        type.write(out);
        out.write('&');
    }

    @Override
    public boolean equals(final Object other) {
        return other != null && other.getClass() == getClass() && type.equals(((Wrapper) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode() + getKind();
    }
}
