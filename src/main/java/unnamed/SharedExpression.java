package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/**
 * An operand used in several places of a tree: its code is generated once, and later uses take
 * the same value. A copy generates the code anew.
 */
class SharedExpression extends UnaryExpression {
    private TypedValue shared;

    SharedExpression(final Expression operand) {
        super(operand);
    }

    @Override
    protected void validate() throws EvalException {
        operand.analyze();
    }

    @Override
    DataType getType() {
        return operand.getType();
    }

    @Override
    int precedence() {
        return operand.precedence();
    }

    @Override
    boolean isConstant() {
        return operand.isConstant();
    }

    @Override
    public boolean isZero() {
        return operand.isZero();
    }

    @Override
    public boolean isAggregate() {
        return operand.isAggregate();
    }

    /** A constant needs no sharing and takes this node's place. */
    @Override
    public Expression simplify() throws EvalException {
        operand = operand.simplify();
        return operand.isConstant() ? operand : this;
    }

    @Override
    protected TypedValue evaluate(final IrBuilder builder) throws IOException, EvalException {
        if (shared == null) {
            shared = operand.evaluate(builder);
        }
        return shared;
    }

    @Override
    public SharedExpression copy() {
        final SharedExpression copy = new SharedExpression(operand.copy());
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        operand.write(out);
    }
}
