package unnamed;

public abstract class AbstractLeafExpression extends ConstantOperand {
    @Override
    int precedence() {
        return 0;
    }

    @Override
    void prepare(IrBuilder c) {
    }

    public abstract AbstractLeafExpression copy();

    @Override
    public ConstantOperand copyAsExpression() {
        return copy();
    }

    @Override
    public TypeName copyAsBox() {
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
