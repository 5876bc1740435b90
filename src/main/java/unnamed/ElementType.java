package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** The byte that an untyped pointer points to, "i8" in IR. */
final class ElementType extends DataType {
    @Override
    public String getTypeName() {
        return "i8";
    }

    @Override
    public int getWidth() {
        return 1;
    }

    @Override
    protected int getKind() {
        return 1;
    }

    @Override
    public DataType copy() {
        return this;
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        out.write("byte");
    }
}
