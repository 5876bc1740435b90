package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/**
 * Element access base[offset] on a vector, an array or a pointer. On a place (an l-value or a
 * pointer) it gives the element's place; on a vector value, the element's value.
 */
final class ElementAccess extends AbstractLeafExpression {
    private Expression base;
    private Expression offset;
    private DataType container;
    private DataType type;

    ElementAccess(final Expression base, final Expression offset) {
        this.base = base;
        this.offset = offset;
    }

    Expression getBase() {
        return base;
    }

    Expression getOffset() {
        return offset;
    }

    @Override
    public void apply(final Visitor visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        if (!base.hasParent()) {
            base.setParent(visitor);
        }
        if (!offset.hasParent()) {
            offset.setParent(visitor);
        }
    }

    @Override
    protected void validate() throws EvalException {
        base.analyze();
        base = base.simplify();
        if (base.getType().isWrapped() && base.getType().unwrap() instanceof PointerType) {
            base = Normalizer.normalize(base);
        }
        final DataType baseType = base.getType();
        container = baseType.isWrapped() ? baseType.unwrap() : baseType;
        if (!container.isWritable()) {
            throw new TypeMismatchException(this, baseType);
        }
        offset = Normalizer.normalize(offset);
        if (!(offset.getType() instanceof BitIntType)) {
            throw new TypeMismatchException(this, offset.getType());
        }
        offset = Promoter.promote(offset, new IntType(), getParent()).simplify();
        if (offset instanceof IntegerLiteral && !container.acceptsLong(((IntegerLiteral) offset).longValue())) {
            throw new EvalException("Index out of range: " + describe(), getPosition());
        }
        final DataType element = container.unwrap();
        type = baseType.isWrapped() || container instanceof PointerType ? new Wrapper(element) : element;
    }

    @Override
    DataType getType() {
        return type;
    }

    @Override
    protected TypedValue evaluate(final IrBuilder builder) throws IOException, EvalException {
        return container.generate(builder, base.evaluate(builder), offset.evaluate(builder));
    }

    @Override
    public ElementAccess copy() {
        final ElementAccess copy = new ElementAccess(base.copy(), offset.copy());
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        base.write(out);
        out.write('[');
        offset.write(out);
        out.write(']');
    }
}
