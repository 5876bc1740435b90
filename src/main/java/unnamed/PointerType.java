/*
 * Describes a pointer to another type. Its name and its source form are the pointee's followed by
 * '*'. A copy shares the same pointee object. Two pointer types are equal when their pointees are
 * equal. Indexing through it accepts any long index, and the builder generates it as an
 * element-address computation over the pointer and the index.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** Pointer to a value of another type, named "T*" in IR; indexing it addresses the elements behind it. */
final class PointerType extends DataType {
    final Type pointee;

    PointerType(final Type pointee) {
        this.pointee = pointee;
    }

    @Override
    public String getTypeName() {
        return pointee.getTypeName() + "*";
    }

    @Override
    public int getWidth() {
        return 8;
    }

    @Override
    protected int getKind() {
        return 5;
    }

    @Override
    public DataType copy() {
        return new PointerType(pointee);
    }

    @Override
    DataType unwrap() {
        // Casts the pointee to DataType, so a pointee of any other Type throws ClassCastException
        // here.
        return (DataType) pointee;
    }

    @Override
    boolean isWritable() {
        return true;
    }

    @Override
    boolean acceptsLong(final long index) {
        return true;
    }

    @Override
    TypedValue generate(final IrBuilder builder, final TypedValue pointer, final TypedValue index) throws IOException {
        return builder.getElementPtr(pointer, index);
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        pointee.write(out);
        out.write('*');
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof PointerType && pointee.equals(((PointerType) other).pointee);
    }

    @Override
    public int hashCode() {
        // Adding 1 keeps a pointer's hash apart from its pointee's own hash, for example T* and T.
        return pointee.hashCode() + 1;
    }
}
