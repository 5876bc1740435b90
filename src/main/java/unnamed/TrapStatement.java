/*
 * A statement that calls a trap routine with no arguments: llvm_debugtrap when built with debug
 * set, otherwise llvm_trap. Applying, analyzing, printing and emitting all delegate to that
 * prebuilt call.
 */
package unnamed;

import com.drarovan.base.io.Printer;
import java.io.IOException;
import java.util.Collections;

final class TrapStatement extends Statement {
    private final FunctionCall trapCall;
    /**
     * Kept so copyStatement can rebuild the same call.
     */
    private final boolean debug;

    TrapStatement(boolean debug) {
        this.debug = debug;
        String name;
        if (debug) {
            name = "llvm_debugtrap";
        } else {
            name = "llvm_trap";
        }

        // The call node is built in the constructor, so each copy gets its own call rather than
        // sharing this one.
        trapCall = new FunctionCall(new Identifier(name), Collections.emptyList());
    }

    @Override
    public void apply(CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        trapCall.apply(getVisitor());
    }

    @Override
    public Statement copyStatement() {
        TrapStatement copy = new TrapStatement(debug);
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    protected void validate() throws EvalException {
        trapCall.analyze();
    }

    @Override
    public void write(Printer printer) throws IOException {
        trapCall.write(printer);
        printer.printLine(";");
    }

    @Override
    void prepare(IrBuilder builder) {
    }

    @Override
    public void emit(IrBuilder builder) throws IOException, EvalException {
        trapCall.emit(builder);
    }

    @Override
    public Printable copyAsNode() {
        return copyStatement();
    }

    @Override
    public Object clone() {
        return copyStatement();
    }
}
