/*
 * Increments an integer l-value. Validation requires the target's type to be a wrapped bit-width
 * integer type, and code generation loads the value through the target's place, adds one and
 * stores the sum back to the same place.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** Adds one to an integer l-value. */
final class Increment extends Statement {
    private Expression target;

    Increment(final Expression target) {
        this.target = target;
    }

    @Override
    public void apply(final CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        target.setParent(visitor);
    }

    @Override
    protected void validate() throws EvalException {
        target.analyze();
        target = target.simplify();
        final DataType type = target.getType();
        // Identifier wraps only the types of non-final variables and parameters, so a final
        // variable, a literal or a wrapped non-integer type is rejected here.
        if (!type.isWrapped() || !(type.unwrap() instanceof BitIntType)) {
            throw new TypeMismatchException(this, type);
        }
    }

    @Override
    void generateCode(final IrBuilder builder) throws IOException, EvalException {
        final TypedValue place = target.evaluate(builder);
        // The constant one is built in the unwrapped target type, so both operands of the add have
        // the same type.
        final TypedValue count = builder.load(place, 4, "");
        builder.store(place, builder.add(count, builder.integerConstant(target.getType().unwrap(), 1L)), 4);
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        target.write(out);
        out.writeLine("++;");
    }
}
