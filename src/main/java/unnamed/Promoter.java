/*
 * Builds and generates conversions between numeric, vector and pointer types. The static promote
 * is the entry point. It analyzes and simplifies the operand first. It then returns the operand
 * unchanged when the type already fits. Otherwise it broadcasts a scalar into a vector, folds a
 * literal into a new literal, or wraps the operand in a Promoter node. validate accepts only
 * pointer-to-pointer and like-shaped numeric pairs. evaluate picks one builder conversion from the
 * scalar kinds and bit widths.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/**
 * Converts a number, a vector of numbers or a pointer to another such type: integer widths by
 * sign or zero extension and truncation, integers to and from floating point, floating widths,
 * pointers by bitcast. A scalar promoted to a vector type is broadcast; a literal is converted
 * in place.
 */
final class Promoter extends Expression {
    private final Expression operand;
    private final DataType type;

    private Promoter(final Expression operand, final DataType type) {
        this.operand = operand;
        this.type = type;
    }

    /**
     * The operand converted to the type, analyzed. The context is the CompileContext to attach new
     * nodes to, or a position to give them.
     */
    static Expression promote(final Expression operand, final DataType type, final Object context) throws EvalException {
        // New nodes attach to the given CompileContext, or else to the operand's own parent, which
        // is also used when the context is a position.
        final CompileContext visitor = context instanceof CompileContext ? (CompileContext) context : operand.getParent();
        // An operand that is still detached gets the chosen context as its parent, because analyze
        // below needs one.
        if (!operand.hasParent()) {
            operand.setParent(visitor);
        }
        operand.analyze();
        final Expression source = operand.simplify();
        // No node is created for a type that already matches, so promoting twice to one type adds
        // nothing.
        if (source.getType().equals(type)) {
            return source;
        }
        // A scalar promoted to a vector type is broadcast into every lane by the vector type. The
        // type needs a parent to build that vector.
        if (type instanceof VectorType && !(source.getType() instanceof VectorType)) {
            if (!type.hasParent()) {
                type.setParent(visitor);
            }
            return ((VectorType) type).createVector(source);
        }
        final Expression result;
        // Literals convert at compile time. For example, IntegerLiteral 3 promoted to a floating
        // type becomes FloatLiteral 3.0, with no runtime conversion.
        if (source instanceof IntegerLiteral && type instanceof BitIntType) {
            result = new IntegerLiteral((BitIntType) type, ((IntegerLiteral) source).longValue());
        } else if (source instanceof IntegerLiteral && type instanceof FloatingType) {
            result = new FloatLiteral((FloatingType) type, ((IntegerLiteral) source).longValue());
        } else if (source instanceof FloatLiteral && type instanceof FloatingType) {
            result = new FloatLiteral((FloatingType) type, ((FloatLiteral) source).value);
        } else {
            result = new Promoter(source, type);
        }
        // A SourcePosition context overrides the position; otherwise the result reports where the
        // source expression was.
        result.setPosition(context instanceof SourcePosition ? (SourcePosition) context : source.getPosition());
        result.setParent(visitor);
        result.analyze();
        return result;
    }

    @Override
    protected void validate() throws EvalException {
        final DataType from = operand.getType();
        // Two pointers always pass. Numbers must both be scalars or both be vectors, and a vector
        // source must have the target's length, so a 4-lane to 8-lane promotion is rejected.
        final boolean pointers = from instanceof PointerType && type instanceof PointerType;
        final boolean numbers = from instanceof AbstractType && type instanceof AbstractType
                && ((AbstractType) from).isVector() == ((AbstractType) type).isVector()
                && (!(from instanceof VectorType) || ((VectorType) from).getLength() == ((VectorType) type).getLength());
        if (!pointers && !numbers) {
            throw new IncompatibleTypesException(operand, type);
        }
    }

    @Override
    DataType getType() {
        return type;
    }

    @Override
    int precedence() {
        // The node borrows the operand's precedence, because write prints only the operand.
        return operand.precedence();
    }

    private static ScalarType scalar(final DataType type) {
        return type instanceof VectorType ? ((VectorType) type).getElementType() : (ScalarType) type;
    }

    private static boolean isSigned(final ScalarType type) {
        // Only a signed BitIntType counts as signed, so every other scalar takes the unsigned or
        // zero-extending path.
        return type instanceof BitIntType && ((BitIntType) type).isSigned();
    }

    @Override
    protected TypedValue evaluate(final IrBuilder builder) throws IOException, EvalException {
        final TypedValue value = operand.evaluate(builder);
        // Any pointer target is a plain bitcast of the value, whatever the pointee types are.
        if (type instanceof PointerType) {
            return builder.bitcast(value, type);
        }
        final ScalarType from = scalar(operand.getType());
        final ScalarType to = scalar(type);
        if (from instanceof FloatingType && to instanceof FloatingType) {
            // A narrower floating source is extended; otherwise it is truncated, for example
            // 64-bit to 32-bit gives fptrunc.
            return from.getWidth() < to.getWidth() ? builder.fpext(value, type) : builder.fptrunc(value, type);
        } else if (from instanceof FloatingType) {
            return isSigned(to) ? builder.fptosi(value, type) : builder.fptoui(value, type);
        } else if (to instanceof FloatingType) {
            return isSigned(from) ? builder.sitofp(value, type) : builder.uitofp(value, type);
        } else if (from.getBitWidth() < to.getBitWidth()) {
            return isSigned(from) ? builder.sext(value, type) : builder.zext(value, type);
        } else if (from.getBitWidth() > to.getBitWidth()) {
            return builder.trunc(value, type);
        }
        // Integers of equal width, such as signed to unsigned, need only a bitcast.
        return builder.bitcast(value, type);
    }

    @Override
    public Promoter copy() {
        final Promoter copy = new Promoter(operand.copy(), type.copy());
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        // The conversion is invisible in written source; only the operand text appears.
        operand.write(out);
    }
}
