/*
 * Vector literal written as <[a, b, c]>. validate normalizes and analyzes the elements and
 * requires them all to be numbers that match each other. It then picks one target number type,
 * promotes every element to it and builds the literal's VectorType with the element count as
 * length. After that, simplify, fold and resolve only assert this state and return this, and
 * evaluate emits each element and builds one aggregate constant from them.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class VectorLiteral extends AbstractLeafExpression {
    /**
     * Filled once from the constructor's list; validate replaces entries in place with wrapped and
     * promoted nodes.
     */
    private final Expression[] elements;
    /**
     * Null until validate builds it, so getType returns null and apply skips it before analysis.
     */
    private VectorType vectorType;

    VectorLiteral(List elements) {
        super();
        // The list must hold only Expression objects, or toArray throws ArrayStoreException.
        this.elements = (Expression[]) elements.toArray(new Expression[0]);
    }

    @Override
    DataType getType() {
        return vectorType;
    }

    @Override
    public void apply(CompileContext m) throws ExpressionException, AnalysisException {
        super.apply(m);
        for (Expression el : elements)
            el.setParent(getParent());
        if (vectorType != null && !vectorType.hasParent())
            vectorType.setParent(getParent());
    }

    @Override
    boolean hasVariable() {
        for (Expression el : elements)
            if (el.hasVariable())
                return true;
        return false;
    }

    @Override
    public void write(SourceWriter out) throws IOException {
        out.write("<[");
        boolean first = true;
        for (Expression value : elements) {
            if (!first)
                out.write(", ");
            else
                first = false;
            value.write(out);
        }
        out.write("]>");
    }

    @Override
    protected void validate() throws EvalException {
        if (elements.length < 1)
            throw new EmptyVectorException(this);
        for (int i = 0; i < elements.length; i++)
            elements[i] = new Normalizer(new Normalizer(elements[i]));

        LongType longType = null;
        FloatingType floatingType = null;
        IntegerType integerType = null;
        BitIntType bitIntType = null;
        BoolType boolType = null;

        // For each category the last element seen wins; LongType is tested before IntegerType, so
        // a type matching both is recorded as long.
        for (Expression e : elements) {
            e.analyze();
            DataType type = e.getType();
            if (!(type instanceof NumberType))
                throw new VectorTypeMismatchException(type, getPosition());

            if (type instanceof LongType)
                longType = (LongType) type;
            else if (type instanceof IntegerType)
                integerType = (IntegerType) type;
            else if (type instanceof FloatingType)
                floatingType = (FloatingType) type;
            else if (type instanceof BitIntType)
                bitIntType = (BitIntType) type;
            else if (type instanceof BoolType)
                boolType = (BoolType) type;
        }

        // Every pair is compared, so n elements cost n(n-1)/2 matches calls. The first mismatching
        // pair throws, naming the earlier element and the later type.
        for (int i = 0; i < elements.length - 1; i++) {
            DataType type1 = elements[i].getType();
            for (int j = i + 1; j < elements.length; j++) {
                DataType type2 = elements[j].getType();
                if (!type1.matches(type2))
                    throw new IncompatibleTypesException(elements[i], type2);
            }
        }

        // find appropriate least general type into which
        // we will coerce all operands
        NumberType targetType;
        // Example: a floating element and an integer element that match each other give a floating
        // target, while integer elements alone give an integer target.
        if (floatingType != null)
            targetType = floatingType;
        else if (longType != null)
            targetType = longType;
        else if (bitIntType != null)
            targetType = bitIntType;
        else if (integerType != null)
            targetType = integerType;
        else if (boolType != null)
            targetType = boolType;
        else throw new IllegalStateException("We must have at least one number type...");

        for (int i = 0; i < elements.length; i++)
            elements[i] = Promoter.promote(elements[i], targetType, getParent());

        // Length is the element count, so three elements give a vector of length 3; the type gets
        // a parent only when this literal has one.
        vectorType = new VectorType(targetType, new IntegerLiteral(elements.length));
        if (hasParent())
            vectorType.setParent(getParent());
    }

    @Override
    void prepare(IrBuilder c) {
    }

    public VectorLiteral checkSimplified() throws EvalException {
        assert Assertions.check(isAnalyzed());
        for (int i = 0; i < elements.length; i++)
            assert Assertions.check(elements[i].isNormalized());
        return this;
    }

    @Override
    public TypedValue evaluate(IrBuilder builder) throws IOException, EvalException {
        // Elements are emitted first so their values exist when the aggregate constant is built
        // from them.
        for (Expression element : elements)
            element.emit(builder);
        result = builder.aggregateConstant(vectorType, elements);
        return result;
    }

    /**
     * Deep-copies the elements into a fresh, unanalyzed literal; vectorType is not copied, and
     * validate rebuilds it.
     */
    public VectorLiteral copyLiteral() {
        ArrayList elements = new ArrayList();
        for (Expression el : this.elements)
            elements.add(el.copyAsExpression());
        VectorLiteral p = new VectorLiteral(elements);
        p.setPosition(getPosition());
        return p;
    }

    @Override
    boolean isConstant() {
        // An empty literal counts as constant and resolved here, even though validate rejects it.
        for (Expression obj : elements)
            if (!obj.isConstant())
                return false;
        return true;
    }

    @Override
    boolean isResolved() {
        for (Expression obj : elements)
            if (!obj.isResolved())
                return false;
        return true;
    }

    @Override
    public AbstractLeafExpression copy() {
        return copyLiteral();
    }

    @Override
    public Expression simplify() throws EvalException {
        return checkSimplified();
    }

    @Override
    public Expression copyAsExpression() {
        return copyLiteral();
    }

    @Override
    public Statement copyStatement() {
        return copyLiteral();
    }

    @Override
    public Statement fold() throws EvalException {
        return checkSimplified();
    }

    @Override
    public Printable resolve() throws EvalException {
        return checkSimplified();
    }

    @Override
    public Printable copyAsNode() {
        return copyLiteral();
    }

    @Override
    public Object clone() {
        return copyLiteral();
    }
}
