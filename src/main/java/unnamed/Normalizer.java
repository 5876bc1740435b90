/*
 * Wraps an operand so that its analyzed type loses one level of wrapping; when the operand's type
 * was wrapped, evaluation loads the value from the place the operand yields, and otherwise the
 * node forwards each query to the operand and simplify removes it.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** Reads an l-value: the value of a wrapped operand is loaded from its place; any other operand stays. */
final class Normalizer extends UnaryExpression {
    private DataType type;

    Normalizer(final Expression operand) {
        super(operand);
    }

    /** The operand, analyzed, with one level of wrapping read. */
    static Expression normalize(final Expression operand) throws EvalException {
        final Normalizer normalizer = new Normalizer(operand);
        // Analysis runs before simplify, since simplify and loads read the operand's type, which
        // validate prepares by analyzing the operand.
        normalizer.analyze();
        return normalizer.simplify();
    }

    @Override
    protected void validate() throws EvalException {
        operand.analyze();
        type = operand.getType();
        if (type.isWrapped()) {
            // One level only: a type wrapped twice keeps one wrapping after this step.
            type = type.unwrap();
        }
    }

    @Override
    DataType getType() {
        return type;
    }

    @Override
    int precedence() {
        return operand.precedence();
    }

    @Override
    boolean isConstant() {
        return operand.isConstant();
    }

    private boolean loads() {
        return operand.getType().isWrapped();
    }

    @Override
    public boolean isZero() {
        // While loading, the result is not the operand itself, so the operand's zero and aggregate
        // checks do not carry over and both report false.
        return !loads() && operand.isZero();
    }

    @Override
    public boolean isAggregate() {
        return !loads() && operand.isAggregate();
    }

    @Override
    public Expression simplify() throws EvalException {
        operand = operand.simplify();
        return loads() ? this : operand;
    }

    @Override
    protected TypedValue evaluate(final IrBuilder builder) throws IOException, EvalException {
        final TypedValue place = operand.evaluate(builder);
        return loads() ? builder.load(place, 4, "") : place;
    }

    @Override
    public Normalizer copy() {
        final Normalizer copy = new Normalizer(operand.copy());
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        // Prints only the operand, so the reading step leaves no mark in the written source.
        operand.write(out);
    }
}
