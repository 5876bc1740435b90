/*
 * Types and generates an indexing expression. apply attaches any parentless operand to the
 * context. validate must run before getType or evaluate, since it fills container and type. It
 * analyzes and simplifies the base, rejects a non-writable container or a non-integer index,
 * promotes the index to int, and rejects a constant index the container does not accept. evaluate
 * hands the base and index values to the container type, which emits the access.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/**
 * Element access base[index] on a vector, an array or a pointer. On a place (an l-value or a
 * pointer) it gives the element's place; on a vector value, the element's value.
 */
final class ElementAccess extends AbstractLeafExpression {
    private Expression base;
    private Expression index;
    private DataType container;
    private DataType type;

    ElementAccess(final Expression base, final Expression index) {
        this.base = base;
        this.index = index;
    }

    Expression getBase() {
        return base;
    }

    Expression getIndex() {
        return index;
    }

    @Override
    public void apply(final CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        if (!base.hasParent()) {
            base.setParent(visitor);
        }
        if (!index.hasParent()) {
            index.setParent(visitor);
        }
    }

    @Override
    protected void validate() throws EvalException {
        base.analyze();
        base = base.simplify();
        // When the base is a place holding a pointer, it is normalized before its type is read.
        if (base.getType().isWrapped() && base.getType().unwrap() instanceof PointerType) {
            base = Normalizer.normalize(base);
        }
        final DataType baseType = base.getType();
        container = baseType.isWrapped() ? baseType.unwrap() : baseType;
        if (!container.isWritable()) {
            throw new TypeMismatchException(this, baseType);
        }
        index = Normalizer.normalize(index);
        if (!(index.getType() instanceof BitIntType)) {
            throw new TypeMismatchException(this, index.getType());
        }
        // Promoting to int and then simplifying turns a constant index into an IntegerLiteral,
        // which the range check below relies on.
        index = Promoter.promote(index, new IntType(), getParent()).simplify();
        // Only constant indexes are checked here. For example, index 5 fails at compile time if
        // the container's acceptsLong(5) is false.
        if (index instanceof IntegerLiteral && !container.acceptsLong(((IntegerLiteral) index).longValue())) {
            throw new EvalException("Index out of range: " + describe(), getPosition());
        }
        final DataType element = container.unwrap();
        // A place or a pointer base gives a Wrapper around the element type, that is the element's
        // place; a plain vector value gives the element type itself.
        type = baseType.isWrapped() || container instanceof PointerType ? new Wrapper(element) : element;
    }

    @Override
    DataType getType() {
        return type;
    }

    @Override
    protected TypedValue evaluate(final IrBuilder builder) throws IOException, EvalException {
        // Java evaluates arguments left to right, so the base's code is emitted before the
        // index's.
        return container.generate(builder, base.evaluate(builder), index.evaluate(builder));
    }

    @Override
    public ElementAccess copy() {
        // The copy carries copied operands and the position but not container or type, so it has
        // to be validated again.
        final ElementAccess copy = new ElementAccess(base.copy(), index.copy());
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        base.write(out);
        out.write('[');
        index.write(out);
        out.write(']');
    }
}
