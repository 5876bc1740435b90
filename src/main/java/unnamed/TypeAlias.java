/*
 * Gives a name to a type. apply registers the aliased type as a value under that name in the
 * current scope, and printing writes it as typealias name = type;. Nothing is validated or
 * emitted, and copying returns the same instance.
 */
package unnamed;

import com.drarovan.base.io.Printer;
import java.io.IOException;

public final class TypeAlias extends Declaration {
    private final String name;
    private final DataType aliased;

    TypeAlias(String name, DataType aliased) {
        this.name = name;
        this.aliased = aliased;
    }

    @Override
    public void apply(CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        aliased.apply(getVisitor());
        // addValue fails if the name is visible anywhere in the scope chain, so an alias can
        // neither repeat nor shadow an outer name.
        getVisitor().getScope().addValue(name, aliased);
    }

    @Override
    protected void validate() {
    }

    @Override
    public void write(Printer printer) throws IOException {
        printer.print("typealias " + name + " = ");
        aliased.write(printer);
        printer.printLine(";");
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

    @Override
    public Declaration copyDeclaration() {
        return this;
    }

    @Override
    public Printable copyAsNode() {
        return copyDeclaration();
    }

    @Override
    public Object clone() {
        return copyDeclaration();
    }
}
