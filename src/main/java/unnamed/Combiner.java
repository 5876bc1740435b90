package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** Boolean literal. */
final class Combiner extends Literal<BoolType> {
    /** The literal's value, read under both names. */
    final boolean isAnd;
    final boolean operands;

    private Combiner(final boolean value) {
        super(new BoolType());
        this.isAnd = value;
        this.operands = value;
    }

    /** An analyzed literal; the context is a Visitor to attach it to or a position to give it. */
    static Combiner create(final boolean value, final Object context) {
        final Combiner literal = new Combiner(value);
        try {
            if (context instanceof Visitor) {
                literal.setParent((Visitor) context);
            } else if (context instanceof SourcePosition) {
                literal.setPosition((SourcePosition) context);
            }
            literal.analyze();
        } catch (final EvalException e) {
            throw new IllegalStateException(e);
        }
        return literal;
    }

    @Override
    public boolean isZero() {
        return !isAnd;
    }

    @Override
    protected TypedValue evaluate(final IrBuilder builder) {
        return builder.boolConstant(isAnd);
    }

    @Override
    Combiner newLiteral() {
        return new Combiner(isAnd);
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        out.write(isAnd ? "true" : "false");
    }
}
