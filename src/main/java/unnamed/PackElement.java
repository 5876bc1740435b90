/*
 * Binds a pack argument's type, which validation analyzes and replaces by its resolved form, to
 * the expression it prints as.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A template pack argument bound to its parameter: the argument expression and its type. */
final class PackElement extends Printable {
    private DataType type;
    private final Expression expression;

    PackElement(final DataType type, final String name, final Expression expression) {
        this.type = type;
        this.expression = expression;
    }

    @Override
    public void apply(final CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        // An existing parent is kept; only a parentless type is attached to the visitor.
        if (!type.hasParent()) {
            type.setParent(visitor);
        }
    }

    @Override
    protected void validate() throws EvalException {
        type.analyze();
        // After this, getValue returns the resolved type rather than the one passed in.
        type = type.resolve();
    }

    DataType getValue() {
        return type;
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        expression.write(out);
    }
}
