/*
 * Node carrying a fixed data type: apply gives the type this node's parent when it has none, and
 * validate analyzes the type after the base validation.
 */
package unnamed;

public abstract class TypedNode extends Node {
    private final DataType type;

    TypedNode(DataType type) {
        this.type = type;
    }

    @Override
    public void apply(CompileContext m) throws ExpressionException, AnalysisException {
        super.apply(m);
        if (!type.hasParent())
            type.setParent(getParent());
    }

    @Override
    public Presentation getPresentation() {
        return Presentation.VALUE;
    }

    public DataType getType() {
        return type;
    }

    @Override
    protected void validate() throws EvalException {
        super.validate();
        type.analyze();
    }
}
