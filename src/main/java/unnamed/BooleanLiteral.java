/*
 * Represents the constants true and false: create makes, attaches or positions and analyzes a
 * literal in one call, evaluation asks the builder for a boolean constant, and newLiteral gives a
 * fresh, unanalyzed literal of the same value.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** Boolean literal. */
final class BooleanLiteral extends Literal<BoolType> {
    final boolean value;

    private BooleanLiteral(final boolean value) {
        super(new BoolType());
        this.value = value;
    }

    /** An analyzed literal; the context is a CompileContext to attach it to or a position to give it. */
    static BooleanLiteral create(final boolean value, final Object context) {
        final BooleanLiteral literal = new BooleanLiteral(value);
        try {
            // A context of any other type, null included, leaves the literal with neither parent
            // nor position.
            if (context instanceof CompileContext) {
                literal.setParent((CompileContext) context);
            } else if (context instanceof SourcePosition) {
                literal.setPosition((SourcePosition) context);
            }
            literal.analyze();
        } catch (final EvalException e) {
            // Analysis errors become unchecked, so callers need not declare EvalException.
            throw new IllegalStateException(e);
        }
        return literal;
    }

    @Override
    public boolean isZero() {
        return !value;
    }

    @Override
    protected TypedValue evaluate(final IrBuilder builder) {
        return builder.boolConstant(value);
    }

    @Override
    BooleanLiteral newLiteral() {
        return new BooleanLiteral(value);
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        out.write(value ? "true" : "false");
    }
}
