package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A sequence of statements and declarations in the scope of its context. */
class Block extends Statement {
    final List<Printable> statements = new ArrayList<Printable>();

    void add(final Printable statement) {
        statements.add(statement);
    }

    @Override
    public void apply(final CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        for (final Printable statement : statements) {
            statement.setParent(visitor);
        }
    }

    @Override
    protected void validate() throws EvalException {
        for (final Printable statement : statements) {
            statement.analyze();
        }
    }

    /** Replaces each analyzed statement by its resolved form; the block keeps its analysis. */
    public Block copy() throws EvalException {
        for (int i = 0; i < statements.size(); i++) {
            statements.set(i, statements.get(i).resolve());
        }
        return this;
    }

    @Override
    public Statement fold() throws EvalException {
        return copy();
    }

    @Override
    void allocate(final IrBuilder builder) throws IOException {
        for (final Printable statement : statements) {
            statement.allocate(builder);
        }
    }

    @Override
    void generateCode(final IrBuilder builder) throws IOException, EvalException {
        for (final Printable statement : statements) {
            statement.emit(builder);
        }
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        out.writeLine("{");
        out.indent();
        for (final Printable statement : statements) {
            writeStatement(out, statement);
        }
        out.unindent();
        out.writeLine("}");
    }

    /** Writes a statement on its own line; an expression used as a statement gets its semicolon. */
    static void writeStatement(final SourceWriter out, final Printable statement) throws IOException {
        statement.write(out);
        if (statement instanceof Expression) {
            out.writeLine(";");
        }
    }
}
