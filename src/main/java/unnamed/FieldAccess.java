/*
 * Resolves a member access written as operand.field. Validation analyzes and simplifies the
 * operand and requires its type to be a struct, directly or wrapped. It then records that struct
 * type and the field's type wrapped in a Wrapper. Evaluation depends on that recorded struct type
 * to generate the member from the operand's value.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** The place of a field of a structure that an l-value or a pointer refers to. */
class FieldAccess extends UnaryExpression {
    private final String field;
    private StructType structType;
    private DataType type;

    FieldAccess(final Expression operand, final String field) {
        super(operand);
        this.field = field;
    }

    @Override
    int precedence() {
        return 0;
    }

    @Override
    protected void validate() throws EvalException {
        operand.analyze();
        operand = operand.simplify();
        // When the operand's type wraps a pointer, the operand is passed through Normalizer first,
        // so the struct check below sees the normalized operand's type.
        if (operand.getType().isWrapped() && operand.getType().unwrap() instanceof PointerType) {
            operand = Normalizer.normalize(operand);
        }
        final DataType place = operand.getType();
        // Anything but a struct, bare or wrapped, fails here with a TypeMismatchException naming
        // this node and the offending type.
        if (!place.isAggregateOrWrapped() || !(place.unwrap() instanceof StructType)) {
            throw new TypeMismatchException(this, place);
        }
        structType = (StructType) place.unwrap();
        // The field's type is wrapped again, so the access itself counts as a wrapped place and
        // can be the operand of a further field access.
        type = new Wrapper(structType.getFieldType(field));
    }

    @Override
    DataType getType() {
        return type;
    }

    @Override
    protected TypedValue evaluate(final IrBuilder builder) throws IOException, EvalException {
        // Uses structType set by validate, so an access that was never validated fails here.
        return structType.generateMember(builder, operand.evaluate(builder), field);
    }

    @Override
    public FieldAccess copy() {
        // Only operand, field and position are copied; structType and type stay unset until the
        // copy is validated again.
        final FieldAccess copy = new FieldAccess(operand.copy(), field);
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        operand.write(out);
        out.write('.');
        out.write(field);
    }
}
