/*
 * A template parameter that stands for a type; Template counts these, indexes them and binds each
 * to a value argument's resolved type. Each copy method returns a new TypeParam with the same name
 * and position.
 */
package unnamed;

public final class TypeParam extends TemplateParam {
    TypeParam(String name) {
        super(name);
    }

    @Override
    void prepare(IrBuilder builder) {
    }

    public TypeParam copyTypeParam() {
        TypeParam typeParam = new TypeParam(getName());
        typeParam.setPosition(getPosition());
        return typeParam;
    }

    @Override
    public TemplateParam copy() {
        return copyTypeParam();
    }

    @Override
    public Declaration copyDeclaration() {
        return copyTypeParam();
    }

    @Override
    public Printable copyAsNode() {
        return copyTypeParam();
    }

    @Override
    public Object clone() {
        return copyTypeParam();
    }
}
