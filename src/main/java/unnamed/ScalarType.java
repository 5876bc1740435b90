package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A scalar type: its IR name, its source name and its width in bytes. Equal by class. */
abstract class ScalarType extends AbstractType {
    private final String typeName;
    private final String sourceName;
    private final int width;

    ScalarType(final String typeName, final String sourceName, final int width) {
        this.typeName = typeName;
        this.sourceName = sourceName;
        this.width = width;
    }

    @Override
    public String getTypeName() {
        return typeName;
    }

    @Override
    public int getWidth() {
        return width;
    }

    /** A scalar type holds no parts, so, as with VoidType, its copy is the type itself. */
    @Override
    public DataType copy() {
        return this;
    }

    @Override
    public boolean isNumeric() {
        return true;
    }

    @Override
    boolean isBuiltin() {
        return true;
    }

    /** Numbers convert into each other; booleans only match booleans. */
    @Override
    public boolean matches(final DataType other) {
        return other instanceof ScalarType && (other instanceof BoolType) == (this instanceof BoolType);
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        out.write(sourceName);
    }

    @Override
    public boolean equals(final Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return typeName.hashCode();
    }
}
