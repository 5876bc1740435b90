/*
 * A function parameter: apply declares it by name in the current scope, validate resolves its
 * type, allocate reserves a slot of that type, and emit stores the incoming value into the slot,
 * which getValue then returns.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A function parameter: a place in the function's frame that holds the incoming value. */
final class Param extends Declaration {
    private Type type;
    private final String name;
    private TypedValue value;

    Param(final Type type, final String name) {
        this.type = type;
        this.name = name;
    }

    Type getVariableType() {
        return type;
    }

    @Override
    DataType getType() {
        return (DataType) type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void apply(final CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        visitor.getScope().declare(name, this);
        if (!type.hasParent()) {
            type.setParent(visitor);
        }
    }

    @Override
    protected void validate() throws EvalException {
        type.analyze();
        type = type.resolve();
    }

    @Override
    void allocate(final IrBuilder builder) throws IOException {
        // allocate must run before emit, since emit stores into this slot and value stays null
        // until then.
        value = builder.alloca(type, 1, 4, name);
    }

    @Override
    public void emit(final IrBuilder builder) throws IOException {
        // The stored value is named "%" + name to match the header text from describe, for example
        // "i32 %count" when the type's name is i32.
        builder.store(value, new TypedValue("%" + name, type), 4);
    }

    @Override
    public TypedValue getValue() {
        return value;
    }

    /** The parameter as it stands in an IR function header. */
    @Override
    public String describe() {
        return type.getTypeName() + " %" + name;
    }

    Param copyParam() {
        // The copy gets a copied type and the same name but no slot; allocate must run on it
        // again.
        final Param copy = new Param(type.copyType(), name);
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    public Object clone() {
        return copyParam();
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        type.write(out);
        out.space();
        out.write(name);
    }
}
