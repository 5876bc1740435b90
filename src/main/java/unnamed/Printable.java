package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A node of the syntax tree that resolves, copies and generates code for itself. */
public abstract class Printable extends Type {
    @Override
    public Printable resolve() throws EvalException {
        return this;
    }

    public Printable toPrintable() throws EvalException {
        return resolve();
    }

    /** Analyzes the node and gives its resolved type. */
    public DataType resolveType() throws EvalException {
        analyze();
        return (DataType) resolve();
    }

    public Printable copyAsNode() {
        return (Printable) clone();
    }

    public Printable asPrintable() {
        return (Printable) clone();
    }

    /** Allocation pass, run while the builder is in a function's intro block. */
    void allocate(final IrBuilder builder) throws IOException {
        prepare(builder);
    }

    void prepare(final IrBuilder builder) throws IOException {
        generatePrologue(builder);
    }

    void generatePrologue(final IrBuilder builder) throws IOException {
        declare(builder);
    }

    void declare(final IrBuilder builder) throws IOException {
    }

    public void emit(final IrBuilder builder) throws IOException, EvalException {
    }

    void writeIndent(final SourceWriter out) {
        // The writer indents each new line itself.
    }
}
