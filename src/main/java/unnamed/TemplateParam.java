package unnamed;

import com.drarovan.base.io.Printer;

/**
 * Base for named template parameters. It emits, prints and validates nothing, and its name is what
 * Template binds when instantiating. Every copy path, including copyDeclaration, copyAsNode and
 * clone, is routed to the subclass's copy.
 */
public abstract class TemplateParam extends Declaration {
    private final String name;

    TemplateParam(String name) {
        this.name = name;
    }

    @Override
    void prepare(IrBuilder builder) {
    }

    @Override
    public void emit(IrBuilder builder) {
    }

    @Override
    public String getName() {
        return name;
    }

    public abstract TemplateParam copy();

    @Override
    protected void validate() {
    }

    @Override
    public void write(Printer printer) {
    }

    @Override
    public Declaration copyDeclaration() {
        return copy();
    }

    @Override
    public Printable copyAsNode() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
