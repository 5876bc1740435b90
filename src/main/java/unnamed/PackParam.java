/*
 * A template parameter that marks a pack and carries nothing beyond its name; each copy method
 * returns a new PackParam with the same name and source position.
 */
package unnamed;

public final class PackParam extends TemplateParam {
    PackParam(String name) {
        super(name);
    }

    @Override
    void prepare(IrBuilder builder) {
    }

    public PackParam copyPackParam() {
        PackParam packParam = new PackParam(getName());
        packParam.setPosition(getPosition());
        return packParam;
    }

    @Override
    public TemplateParam copy() {
        return copyPackParam();
    }

    @Override
    public Declaration copyDeclaration() {
        return copyPackParam();
    }

    @Override
    public Printable copyAsNode() {
        return copyPackParam();
    }

    @Override
    public Object clone() {
        return copyPackParam();
    }
}
