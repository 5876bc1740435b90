/*
 * Models a fixed-length array type whose length expression must simplify to an integer literal
 * during validation. The name, width, bounds check, equality and hash then read that literal as a
 * long, so each of them needs validate to have run. Element access emits an indexed element
 * pointer into the array.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** Fixed-length array of elements of one type, named "[n x T]" in IR. */
final class ArrayType extends DataType {
    private final DataType elementType;
    /**
     * Replaced by its simplified form in validate, hence not final.
     */
    private Expression length;

    ArrayType(final DataType elementType, final Expression length) {
        this.elementType = elementType;
        this.length = length;
    }

    @Override
    public void apply(final CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        if (!elementType.hasParent()) {
            elementType.setParent(visitor);
        }
        if (!length.hasParent()) {
            length.setParent(visitor);
        }
    }

    @Override
    protected void validate() throws EvalException {
        elementType.analyze();
        length.analyze();
        // Simplifying first lets a constant expression pass; anything that is still not an
        // IntegerLiteral is rejected.
        length = length.simplify();
        if (!(length instanceof IntegerLiteral)) {
            throw new EvalException("Array length must be a constant: " + length.describe(), getPosition());
        }
    }

    private long getLength() {
        return ((IntegerLiteral) length).longValue();
    }

    @Override
    public String getTypeName() {
        // For example, a length of 4 with element type name i32 gives [4 x i32].
        return "[" + getLength() + " x " + elementType.getTypeName() + "]";
    }

    @Override
    public int getWidth() {
        return (int) getLength() * elementType.getWidth();
    }

    @Override
    protected int getKind() {
        return 8;
    }

    @Override
    public DataType copy() {
        return new ArrayType(elementType.copy(), length.copy());
    }

    @Override
    DataType unwrap() {
        return elementType;
    }

    @Override
    boolean isWritable() {
        return true;
    }

    @Override
    boolean acceptsLong(final long index) {
        // For length 4, indices 0 to 3 are accepted, while -1 and 4 are not.
        return 0 <= index && index < getLength();
    }

    @Override
    TypedValue generate(final IrBuilder builder, final TypedValue array, final TypedValue index) throws IOException {
        // The zero index steps through the array pointer and the given index then selects the
        // element, giving a pointer to the element type.
        return builder.getElementPtrIndexed(new PointerType(elementType), array, true,
                builder.integerConstant(new IntType(), 0L), index);
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        elementType.write(out);
        out.write('[');
        length.write(out);
        out.write(']');
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ArrayType && elementType.equals(((ArrayType) other).elementType)
                && getLength() == ((ArrayType) other).getLength();
    }

    @Override
    public int hashCode() {
        return elementType.hashCode() * 31 + (int) getLength();
    }
}
