package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** Base of the operations on one operand. */
abstract class UnaryExpression extends Expression {
    protected Expression operand;

    UnaryExpression(final Expression operand) {
        this.operand = operand;
    }

    @Override
    public void apply(final CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        if (!operand.hasParent()) {
            operand.setParent(visitor);
        }
    }

    @Override
    public abstract UnaryExpression copy();

    public UnaryExpression copyAsUnary() {
        return copy();
    }

    /** Writes the operand, in parentheses where it binds less tightly than this operation. */
    void writeOperand(final SourceWriter out, final Expression operand) throws IOException {
        final boolean parenthesize = operand.precedence() >= precedence();
        if (parenthesize) {
            out.write('(');
        }
        operand.write(out);
        if (parenthesize) {
            out.write(')');
        }
    }
}
