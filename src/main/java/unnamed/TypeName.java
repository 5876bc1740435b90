package unnamed;

import java.io.IOException;

/** Base of the statements, and through Expression of the expressions. */
public abstract class TypeName extends Printable {
    /** Read by Assignment for its IR comment. */
    String name;

    public TypeName fold() throws EvalException {
        return this;
    }

    public TypeName resolveTypeName() throws EvalException {
        return fold();
    }

    public TypeName simplifyTypeName() throws EvalException {
        return fold();
    }

    @Override
    public Printable resolve() throws EvalException {
        return fold();
    }

    public TypeName copyAsBox() {
        return (TypeName) clone();
    }

    public TypeName copyAsType() {
        return (TypeName) clone();
    }

    public TypeName copyTypeName() {
        return (TypeName) clone();
    }

    public TypeName asTypeName() {
        return (TypeName) clone();
    }

    @Override
    public void emit(final IrBuilder builder) throws IOException, EvalException {
        generateCode(builder);
    }

    void generateCode(final IrBuilder builder) throws IOException, EvalException {
    }
}
