package unnamed;

import java.io.IOException;

/** Base of the statements; Expression, the base of the expressions, extends it. */
public abstract class Statement extends Printable {
    /** Read by Assignment for its IR comment. */
    String name;

    public Statement fold() throws EvalException {
        return this;
    }

    @Override
    public Printable resolve() throws EvalException {
        return fold();
    }

    public Statement copyStatement() {
        return (Statement) clone();
    }

    @Override
    public void emit(final IrBuilder builder) throws IOException, EvalException {
        generateCode(builder);
    }

    void generateCode(final IrBuilder builder) throws IOException, EvalException {
    }
}
