/*
 * Gives a named structure its IR identity and layout: the IR name is "%" plus the name, the width
 * sums the fields, and member access builds an element pointer from index 0 and the field's
 * position.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/** A named structure of fields, named "%name" in IR; the field map is kept, not copied. */
class StructType extends DataType {
    private final String name;
    private final Map<String, DataType> fields;

    StructType(final String name, final Map<String, DataType> fields) {
        this.name = name;
        this.fields = fields;
    }

    @Override
    public String getTypeName() {
        return "%" + name;
    }

    @Override
    public int getWidth() {
        // Width is the plain sum of field widths with no padding, so a uint (4) and a short (2)
        // give 6.
        int width = 0;
        for (final DataType field : fields.values()) {
            width += field.getWidth();
        }
        return width;
    }

    @Override
    protected int getKind() {
        return 7;
    }

    /** Structures are named types, so a copy is the structure itself. */
    @Override
    public DataType copy() {
        return this;
    }

    @Override
    int getFieldIndex(final String field) throws LookupException {
        // The index is the field's place in the map's iteration order, rebuilt as a list on each
        // call, so the map must iterate in field order.
        final int index = new ArrayList<String>(fields.keySet()).indexOf(field);
        if (index < 0) {
            throw new LookupException("No member \"" + field + "\" in " + name);
        }
        return index;
    }

    DataType getFieldType(final String field) throws LookupException {
        // Called first only so an unknown field throws LookupException rather than the map
        // returning null.
        getFieldIndex(field);
        return fields.get(field);
    }

    @Override
    TypedValue generateMember(final IrBuilder builder, final TypedValue value, final String field) throws IOException, LookupException {
        return builder.getElementPtrIndexed(new PointerType(getFieldType(field)), value, true,
                builder.integerConstant(new IntType(), 0L),
                builder.integerConstant(new IntType(), getFieldIndex(field)));
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        out.write(name);
    }
}
