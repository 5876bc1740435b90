/*
 * A send statement on a named port, with an optional index. Validation builds all of its code up
 * front through the inherited helpers. It finds the port, opens an event loop, copies the event at
 * an offset derived from __sampleIndex, reads the event count and finishes the block. emit then
 * only emits that built block.
 */
package unnamed;

import com.drarovan.base.io.Printer;
import java.io.IOException;

public class SendStatement extends AbstractSend {
    private Expression expression;

    SendStatement(String name, Expression index) {
        super(name, index);
    }

    @Override
    public Statement copyStatement() {
        SendStatement copy = new SendStatement(portName, portIndex);
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    protected void validate() throws EvalException {
        findPort();
        buildEventLoop();
        // The offset is __sampleIndex shifted left by 8 bits, so sample 3 maps to 768.
        emitEventCopy(new ShiftLeft(ExpressionFactory.create(new Identifier("__sampleIndex"), new IntType(), getVisitor()), new IntegerLiteral(8L)));
        emitEventCountRead();
        finishBlock();
    }

    @Override
    public void write(Printer printer) throws IOException {
        printer.print("send ");
        printer.print(portName);
        if (portIndex != null) {
            printer.printChar('[');
            portIndex.write(printer);
            printer.printChar(']');
        }
        // With no expression, the statement prints as a send that ends in a semicolon.
        if (expression != null) {
            printer.newLine();
            expression.write(printer);
        } else {
            printer.printChar(';');
        }
        printer.newLine();
    }

    @Override
    void prepare(IrBuilder builder) {
    }

    @Override
    public void emit(IrBuilder builder) throws IOException, EvalException {
        block.emit(builder);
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
