/*
 * Return statement node. Validation takes the function's return type from the context and rejects
 * a bare return in a non-void function. A given value is normalized, type-checked and promoted to
 * that type, replacing the stored expression. Code generation emits the value and passes it with
 * the type to the builder's ret.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** Returns from a function, with a value converted to the function's return type, or without one. */
final class Return extends Statement {
    private Expression value;
    private Type type;

    Return(final Expression value) {
        this.value = value;
    }

    @Override
    public void apply(final CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        if (value != null) {
            // The value gets the same context as its parent, so its later analysis runs there.
            value.setParent(visitor);
        }
    }

    @Override
    protected void validate() throws EvalException {
        type = getContext().getReturnType();
        // A bare return is accepted only when the return type is VoidType.
        if (value == null) {
            if (!(type instanceof VoidType)) {
                throw new EvalException("Missing return value", getPosition());
            }
            return;
        }
        value = new Normalizer(new Normalizer(value));
        value.analyze();
        value = value.simplify();
        // Conversion comes only after matches accepts the value. For example, an integer literal
        // returned from a floating-typed function then becomes a float literal.
        if (!((DataType) type).matches(value.getType())) {
            throw new IncompatibleTypesException(value, (DataType) type);
        }
        value = Promoter.promote(value, (DataType) type, getContext());
    }

    @Override
    void generateCode(final IrBuilder builder) throws IOException, EvalException {
        if (value != null) {
            value.emit(builder);
        }
        // type is set by validate, so validation must run before code generation; value is null
        // for a void return.
        builder.ret(type, value);
    }

    @Override
    public Object clone() {
        // Only the value and the position are copied; validate recomputes type on the copy.
        final Return copy = new Return(value == null ? null : value.copy());
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        out.write("return");
        if (value != null) {
            out.space();
            value.write(out);
        }
        out.writeLine(";");
    }
}
