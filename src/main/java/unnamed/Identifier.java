package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/**
 * A name resolved through the scope of its context. A variable or parameter gives an l-value of
 * its type, a final variable its value, and a function or template only its declaration.
 */
class Identifier extends AbstractLeafExpression {
    private Declaration declaration;
    private DataType type;

    Identifier(final String name) {
        this.name = name;
    }

    @Override
    protected void validate() throws EvalException {
        declaration = getContext().getScope().resolveType(this);
        if (declaration instanceof VariableDeclaration && ((VariableDeclaration) declaration).isFinal()) {
            type = declaration.getType();
        } else if (declaration instanceof VariableDeclaration || declaration instanceof Param) {
            type = DataType.wrapStrict(declaration.getType());
        }
    }

    @Override
    DataType getType() {
        return type;
    }

    @Override
    public Declaration getDeclaration() {
        return declaration;
    }

    @Override
    boolean hasVariable() {
        return true;
    }

    @Override
    protected TypedValue evaluate(final IrBuilder builder) {
        final TypedValue value = declaration.getValue();
        return type == null ? value : new TypedValue(value.text, type);
    }

    @Override
    public AbstractLeafExpression copy() {
        final Identifier copy = new Identifier(name);
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        out.write(name);
    }
}
