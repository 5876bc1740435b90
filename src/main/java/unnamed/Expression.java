package unnamed;

import com.drarovan.base.io.TextOutput;
import com.drarovan.base.io.TextWriter;
import java.io.IOException;

/** Base of the expressions: typed, simplified, and evaluated to an IR value. */
public abstract class Expression extends Statement {
    /** The value that the expression's code gave, once generated. */
    TypedValue result;

    public abstract Expression copy();

    public Expression copyAsExpression() {
        return copy();
    }

    public Expression copyOperand() {
        return copy();
    }

    public Expression duplicate() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }

    /** The type of the expression's value, once analyzed. */
    DataType getType() {
        return null;
    }

    DataType getResultType() {
        return getType();
    }

    int getKind() {
        return 0;
    }

    /** Binding strength for printing: leaves 0, unary operations 3, binary operations 5. */
    int precedence() {
        return 5;
    }

    int getDepth() {
        return 0;
    }

    boolean isConstant() {
        return false;
    }

    boolean isEmpty() {
        return false;
    }

    /** Whether the value is a zero constant. */
    public boolean isZero() {
        return false;
    }

    /** Whether the value is a constant that can stand inside an aggregate constant. */
    @Override
    public boolean isAggregate() {
        return false;
    }

    public Declaration getDeclaration() {
        return null;
    }

    /** Analyzes the expression and the type it gives. */
    @Override
    void analyze() throws EvalException {
        super.analyze();
        final DataType type = getType();
        if (type != null) {
            type.analyze();
        }
    }

    @Override
    public DataType resolveType() throws EvalException {
        analyze();
        return getType();
    }

    public Expression simplify() throws EvalException {
        return this;
    }

    public Expression resolveValue() throws EvalException {
        return simplify();
    }

    @Override
    public Statement fold() throws EvalException {
        return simplify();
    }

    /** Generates the expression's code and gives its value. */
    TypedValue evaluate(final IrBuilder builder) throws IOException, EvalException {
        throw new IllegalStateException(getClass().getSimpleName() + " has no value");
    }

    /** Generates the expression's code and keeps its value. */
    @Override
    public void emit(final IrBuilder builder) throws IOException, EvalException {
        result = evaluate(builder);
    }

    void emitInto(final IrBuilder builder) throws IOException, EvalException {
        emit(builder);
    }

    public TypedValue getValue() {
        return result;
    }

    TypedValue value() {
        return result;
    }

    void printOperand(final TextWriter out, final Expression operand) throws IOException {
        final boolean parenthesize = operand.precedence() >= precedence();
        if (parenthesize) {
            out.print("(");
        }
        operand.write((TextOutput) out);
        if (parenthesize) {
            out.print(")");
        }
    }
}
