package unnamed;

import java.io.IOException;

/** Base of the scalar and vector types; answers DataType's element-access calls under its own names. */
abstract class AbstractType extends DataType {
    public boolean isValidIndex(final long index) {
        return false;
    }

    public boolean isVector() {
        return false;
    }

    /** Code for the element at the index of a vector value or of a pointer to one. */
    public TypedValue evaluate(final IrBuilder builder, final TypedValue value, final TypedValue index) throws IOException {
        throw new IllegalStateException(getTypeName() + " has no elements");
    }

    public AbstractType resolveAbstractType() throws EvalException {
        return (AbstractType) resolve();
    }

    public AbstractType copyAbstractType() {
        return (AbstractType) copy();
    }

    ScalarType getElementType() {
        return (ScalarType) unwrap();
    }

    @Override
    protected int getKind() {
        return isVector() ? 2 : 1;
    }

    @Override
    boolean isWritable() {
        return isVector();
    }

    @Override
    boolean acceptsLong(final long index) {
        return isValidIndex(index);
    }

    @Override
    TypedValue generate(final IrBuilder builder, final TypedValue value, final TypedValue index) throws IOException {
        return evaluate(builder, value, index);
    }
}
