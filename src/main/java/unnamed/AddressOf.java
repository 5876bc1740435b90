/*
 * Takes the address of an operand whose type is wrapped: validation analyzes and simplifies the
 * operand and records a pointer to its unwrapped type, and evaluation reuses the operand's IR text
 * under that pointer type, adding no instruction of its own. The type stays null until validate
 * runs.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** The address of an l-value, as a pointer value. */
final class AddressOf extends UnaryExpression {
    private DataType type;

    AddressOf(final Expression operand) {
        super(operand);
    }

    @Override
    int precedence() {
        return 0;
    }

    @Override
    protected void validate() throws EvalException {
        operand.analyze();
        // Kept simplified so that later calls see the folded operand.
        operand = operand.simplify();
        if (!operand.getType().isWrapped()) {
            throw new EvalException("Cannot take the address of: " + operand.describe(), getPosition());
        }
        type = new PointerType(operand.getType().unwrap());
    }

    @Override
    DataType getType() {
        return type;
    }

    @Override
    protected TypedValue evaluate(final IrBuilder builder) throws IOException, EvalException {
        return new TypedValue(operand.evaluate(builder).text, type);
    }

    @Override
    public AddressOf copy() {
        final AddressOf copy = new AddressOf(operand.copy());
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        out.write('&');
        operand.write(out);
    }
}
