/*
 * A reference-binding statement. apply gives the parent to both sides, and validate analyzes them
 * and checks their types. generateCode then stores the value through the target. write prints it
 * as an ordinary assignment.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** Binds a reference variable to an l-value: stores the l-value's address. */
final class WrappedAssignment extends Statement {
    private final Identifier target;
    private Expression value;

    WrappedAssignment(final Identifier target, final Expression value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void apply(final CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        target.setParent(visitor);
        value.setParent(visitor);
    }

    @Override
    protected void validate() throws EvalException {
        target.analyze();
        value.analyze();
        // The simplified expression replaces the original, so both the type check and generateCode
        // use the simplified form.
        value = value.simplify();
        // unwrap removes one Wrapper layer from the target's type, so a target of type int& is
        // compared with a value of type int.
        final DataType reference = target.getType().unwrap();
        if (!value.getType().equals(reference)) {
            throw new IncompatibleTypesException(value, reference);
        }
    }

    @Override
    void generateCode(final IrBuilder builder) throws IOException, EvalException {
        // The store width of 8 is the same width that Wrapper.getWidth reports.
        builder.store(target.evaluate(builder), value.evaluate(builder), 8);
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        target.write(out);
        out.write(" = ");
        value.write(out);
        out.writeLine(";");
    }
}
