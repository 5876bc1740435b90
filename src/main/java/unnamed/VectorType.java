/*
 * Fixed-length vector of one number type. apply fills a missing length from the parent's channel
 * count. validate requires a number element type and a length that simplifies to a non-negative
 * IntegerLiteral, which getLength then reads. The type also parses vector type names and builds a
 * literal repeating one scalar. It reads an element either through a pointer or by extraction from
 * a vector value.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.ArrayList;

final class VectorType extends AbstractType {
    private DataType elementType;
    /**
     * An arbitrary expression until validate. getLength works only once it has simplified to an
     * IntegerLiteral, and throws ClassCastException before that.
     */
    private Expression length;

    VectorType(DataType elementType, Expression length) {
        assert Assertions.check(!(elementType instanceof VectorType));
        this.elementType = elementType;
        this.length = length;
    }

    @Override
    public void apply(CompileContext m) throws ExpressionException, AnalysisException {
        super.apply(m);
        if (!elementType.hasParent())
            elementType.setParent(getParent());
        if(length != null && !length.hasParent())
            length.setParent(getParent());
        else if(length == null) {
            // With no length given, the vector takes one element per channel of its parent, so
            // apply needs a parent here.
            length = new IntegerLiteral(getParent().getChannelInfo().getCount());
            length.setParent(getParent());
        }
    }

    @Override
    boolean hasVariable() {
        return elementType.hasVariable() || length.hasVariable();
    }

    @Override
    public void validate() throws EvalException {
        assert Assertions.check(length != null);
        elementType.analyze();
        length.analyze();
        length = length.simplify();

        // Whatever is not an IntegerLiteral after simplify is rejected, and so is a negative
        // literal; zero is allowed.
        if (!(elementType instanceof NumberType))
            throw new VectorTypeMismatchException(elementType, elementType.getPosition());
        else if (!(length instanceof IntegerLiteral))
            throw new InvalidVectorLengthException(this);
        else if (getLength() < 0)
            throw new InvalidVectorLengthException(this);
    }

    public NumberType getNumberType() {
        return (NumberType) elementType;
    }

    @Override
    public boolean isValidIndex(long index) {
        // Valid indices run from 0 to length - 1, so with length 4, index 4 is rejected.
        return 0L <= index && index < getLength();
    }

    @Override
    public int getWidth() {
        // Total width is count times element width, e.g. 4 elements of width 4 give 16.
        return (int) getLength() * elementType.getWidth();
    }

    @Override
    public int getBitWidth() {
        // Same product, computed as long and capped at 32: a product of 64 reports 32.
        long w = elementType.getWidth() * getLength();
        return w > 32 ? 32 : (int) w;
    }

    @Override
    public String getTypeName() {
        return "<" + getLength() + " x " + elementType.getTypeName() + ">";
    }

    @Override
    public void write(SourceWriter out) throws IOException {
        elementType.write(out);
        out.write("<");
        if(length != null)
            length.write(out);
        out.write(">");
    }

    Expression getCount() {
        return length;
    }

    long getLength() {
        assert Assertions.check(length != null);
        return ((IntegerLiteral) length).longValue();
    }

    @Override
    public boolean matches(DataType type) {
        // A plain number type matches when the element type matches it. Another vector matches
        // only with a matching element type and the same length.
        if (type instanceof NumberType)
            return elementType.matches(type);

        if (!(type instanceof VectorType))
            return false;

        VectorType other = (VectorType) type;
        if (!elementType.matches(other.getNumberType()))
            return false;

        return getLength() == other.getLength();
    }

    @Override
    public boolean equals(Object o) {
        // A TypeHolder is compared by the type it holds; otherwise equality needs a vector with an
        // equal element type and length.
        if(o instanceof TypeHolder)
            return equals(((TypeHolder) o).type);

        if (!(o instanceof VectorType))
            return false;

        VectorType v = (VectorType) o;
        if (!elementType.equals(v.getNumberType()))
            return false;

        return getLength() == v.getLength();
    }

    VectorLiteral createVector(Expression argument) throws EvalException {
        assert Assertions.check(getParent() != null);
        // The argument is promoted once and wrapped in a single SharedExpression, and that same
        // node fills every slot, so a length-4 vector holds four references to one expression.
        Expression op = Promoter.promote(argument, elementType, getParent());
        Expression remember = new SharedExpression(op);
        remember.setParent(argument.getParent());

        ArrayList<Expression> list = new ArrayList<Expression>();
        for (int i = 0; i < getLength(); i++)
            list.add(remember);

        VectorLiteral p = new VectorLiteral(list);
        if (argument.hasParent())
            p.setParent(argument.getParent());
        p.analyze();
        return p.checkSimplified();
    }

    public VectorType copyVector() {
        VectorType vt = new VectorType(
                elementType.copy(),
                length != null ? length.copyAsExpression() : null);
        vt.setPosition(getPosition());
        return vt;
    }

    /**
     * Resolves in place and returns this rather than a copy; length must already be set.
     */
    public VectorType resolveVector() throws EvalException {
        elementType = elementType.resolveType();
        length = length.simplify();
        return this;
    }

    // Parses a vector type name: one leading character, the element count,
    // the element kind (f, i or u) and the element bit width.
    public static VectorType parse(String s) {
        // i ends as the largest first-occurrence index of f, i or u. For "v8i16", i is at index 2,
        // so the count is 8 and the width 16, giving a ShortType vector of 8.
        int i = s.indexOf('f');
        i = Math.max(i, s.indexOf('i'));
        i = Math.max(i, s.indexOf('u'));
        int w = Integer.parseInt(s.substring(i + 1));
        IntegerLiteral c = new IntegerLiteral(Integer.parseInt(s.substring(1, i)));

        // Unsigned and signed kinds accept widths 8, 16, 32 and 64, and any other width reaches
        // the IllegalStateException. The float kind gives FloatType for width 32 and DoubleType
        // for every other width.
        switch (s.charAt(i)) {
            case 'u':
                switch (w) {
                    case 8:
                        return new VectorType(new UnsignedByteType(), c);
                    case 16:
                        return new VectorType(new UnsignedShortType(), c);
                    case 32:
                        return new VectorType(new UnsignedIntType(), c);
                    case 64:
                        return new VectorType(new UnsignedLongType(), c);
                }
                break;

            case 'i':
                switch (w) {
                    case 8:
                        return new VectorType(new CharType(), c);
                    case 16:
                        return new VectorType(new ShortType(), c);
                    case 32:
                        return new VectorType(new IntType(), c);
                    case 64:
                        return new VectorType(new Int64Type(), c);
                }
                break;

            case 'f':
                if (w == 32)
                    return new VectorType(new FloatType(), c);
                else
                    return new VectorType(new DoubleType(), c);
        }

        throw new IllegalStateException();
    }

    @Override
    public boolean isNumeric() {
        return elementType.isNumeric();
    }

    @Override
    public TypedValue evaluate(IrBuilder builder, TypedValue value, TypedValue index) throws IOException {
        // An aggregate or wrapped value is addressed in memory: the element pointer uses index 0
        // for the outer object and then the element index. A plain vector value has the element
        // extracted directly.
        if (value.type.isAggregateOrWrapped()) {
            PointerType pt = new PointerType(elementType);
            return builder.getElementPtrIndexed(pt, value, true,
                    builder.integerConstant(new IntType(), 0L),
                    index);
        } else {
            TypedValue vector = value;
            assert Assertions.check(vector.type instanceof VectorType);
            return builder.extractElement(vector, index);
        }
    }

    @Override
    public AbstractType resolveAbstractType() throws EvalException {
        return resolveVector();
    }

    @Override
    public AbstractType copyAbstractType() {
        return copyVector();
    }

    @Override
    public boolean isVector() {
        return true;
    }

    @Override
    public DataType resolveType() throws EvalException {
        return resolveVector();
    }

    @Override
    public DataType copy() {
        return copyVector();
    }

    @Override
    public DataType unwrap() {
        return getNumberType();
    }

    @Override
    public DataType resolve() throws EvalException {
        return resolveVector();
    }

    @Override
    public Printable copyAsNode() {
        return copyVector();
    }

    @Override
    public Object clone() {
        return copyVector();
    }
}
