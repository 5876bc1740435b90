package unnamed;

/**
 * Refers to exactly one of a statement, a variable declaration or a label. The constructor
 * used decides which one, and the other two stay null.
 */
class OperandRef
{

    private final Statement node;
    private final VariableDeclaration symbol;
    private final Label label;

    public OperandRef(final Statement node) {
        this.node = node;
        this.symbol = null;
        this.label = null;
    }

    public OperandRef(final VariableDeclaration symbol) {
        this.node = null;
        this.symbol = symbol;
        this.label = null;
    }

    public OperandRef(final Label label) {
        this.label = label;
        this.node = null;
        this.symbol = null;
    }

    public Statement getNode() {
        return node;
    }

    public VariableDeclaration getSymbol() {
        return symbol;
    }

    public Label getLabel() {
        return label;
    }
}
