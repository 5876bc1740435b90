/*
 * The void type, named and written as "void", with kind, width and bit width all zero. It holds no
 * state, so every copy method returns this same instance, and any VoidType equals any other.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

final class VoidType extends DataType {
    public VoidType() {
    }

    @Override
    public String getTypeName() {
        return "void";
    }

    @Override
    public void write(SourceWriter out) throws IOException {
        out.write("void");
    }

    @Override
    protected int getKind() {
        return 0;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getBitWidth() {
        return 0;
    }

    public VoidType copyVoid() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VoidType;
    }

    @Override
    public DataType copy() {
        return copyVoid();
    }

    @Override
    public Printable copyAsNode() {
        return copyVoid();
    }

    @Override
    public Object clone() {
        return copyVoid();
    }
}
