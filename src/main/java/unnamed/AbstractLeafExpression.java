/*
 * Base for expressions with no sub-expression to order or prepare: precedence is zero, preparation
 * does nothing, and every copy method and clone return the subclass's copy().
 */
package unnamed;

public abstract class AbstractLeafExpression extends Expression {
    @Override
    int precedence() {
        return 0;
    }

    @Override
    void prepare(IrBuilder c) {
    }

    public abstract AbstractLeafExpression copy();

    @Override
    public Expression copyAsExpression() {
        return copy();
    }

    @Override
    public Statement copyStatement() {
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
