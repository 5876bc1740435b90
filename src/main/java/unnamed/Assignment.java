/*
 * Represents an assignment statement, printed as "target = value;". Analysis first makes sure the
 * target can be stored to. It then reconciles the value's type with the target's base type in one
 * of four ways: broadcasting a scalar into a vector, broadcasting a one-element vector, extracting
 * element 0 of a one-element vector, or promoting a matching type. Code generation evaluates the
 * value and then stores it through the target. A target that is one element of a wrapped vector is
 * handled by loading the whole vector, inserting the element and storing it back.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.ArrayList;

// Assignment expression
final class Assignment extends Statement {

    /**
     * Replaced during analysis by its simplified form, and by its normalized form when its type is
     * a direct wrap.
     */
    private Expression target;
    private Expression value;

    Assignment(Expression target, Expression value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void write(final SourceWriter q) throws IOException {
        target.write(q);
        q.write(" = ");
        value.write(q);
        q.writeLine(";");
    }

    @Override
    protected void doAnalyze() throws EvalException {
        target.analyze();
        target = target.simplify();
        if (target.getType().isDirectWrap())
            target = Normalizer.normalize(target);

        // A target is accepted if its type is wrapped, or if it is an ElementAccess whose base is
        // wrapped, such as one slot of a stored vector. Anything else cannot be assigned to and
        // raises an error.
        if (!target.getType().isWrapped()) {
            if (!(target instanceof ElementAccess)
                    || !((ElementAccess) target).getBase().getType().isWrapped())
                throw new EvalException(
                        "It is impossible to store a value on: "
                                + target.describe(), getLocation());
        }

        value = new Normalizer(new Normalizer(value));
        value.analyze();
        value = value.simplify();

        // The comparisons below use the base of the target's type, meaning the type held inside
        // the wrapper, and the value's type after simplification.
        DataType targetType = target.getType().getBase();
        DataType valueType = value.getType();
        /*
         * OK, this gets complicated.
         */

        // If the value is a scalar integer and the target is a vector then
        // create an array of that number and replace value.
        if (targetType instanceof VectorType && valueType instanceof IntegerType) {
            // Scalar broadcast: with a vector target of length 4 and an integer value x, x's type
            // must match the vector's number type. The promoted x is then wrapped once, and that
            // same SharedExpression object is placed in all 4 slots of a new VectorLiteral.
            final VectorType vector = (VectorType) targetType;
            if (!vector.getNumberType().matches(valueType))
            	throw new IncompatibleTypesException(value, vector.getNumberType());
            
            // Create a shared expression for the item. Do so by casting
            // to the vector type's member type.
            final SharedExpression element = new SharedExpression(
                    Promoter.promote(value, vector.getNumberType(), getContext()));
            element.visit(getContext());

            final ArrayList<Expression> elements =
                    new ArrayList<Expression>();
            for (int i = 0; i < vector.getLength(); i++)
                elements.add(element);
            value = new VectorLiteral(elements);
            value.visit(getContext());
            value.analyze();
            value = value.simplify();
        }

        // If the value is a one element vector and the target is a vector
        // then make an array of that length and replace value.
        else if (targetType instanceof VectorType && valueType instanceof VectorType
                && ((VectorType) targetType).getLength() > 1
                && ((VectorType) valueType).getLength() == 1) {
            // One-element broadcast: with a target of length 4 and a value of length 1, element 0
            // of the value is promoted and repeated 4 times. Because the target must be longer
            // than 1, a length-1 to length-1 assignment falls through to the final branch.
            final VectorType valueVector = (VectorType) valueType;
            final VectorType targetVector = (VectorType) targetType;
            if (!targetVector.getNumberType().matches(valueVector.getNumberType()))
            	throw new IncompatibleTypesException(value, targetVector.getNumberType());
            final SharedExpression element = new SharedExpression(
                    Promoter.promote(new ElementAccess(value, new IntegerLiteral(0)),
                            targetVector.getNumberType(), getContext()));
            element.visit(getContext());

            final ArrayList<Expression> elements =
                    new ArrayList<Expression>();
            for (int i = 0; i < targetVector.getLength(); i++)
                elements.add(element);
            value = new VectorLiteral(elements);
            value.visit(getContext());
            value.analyze();
            value = value.simplify();
        }
        
        // If the value is a one element vector and the target is a
        // scalar then replace value with element 0 of the vector.
        else if (targetType instanceof IntegerType && valueType instanceof VectorType) {
        	// A vector may be assigned to an integer scalar only when it has exactly one element
        	// of a matching type. A length-2 vector throws here, for example.
        	final VectorType vector = (VectorType) valueType;
        	if (vector.getLength() != 1 || !targetType.matches(vector.getNumberType()))
            	throw new IncompatibleTypesException(value, targetType);
        	
        	value = new ElementAccess(value, new IntegerLiteral(0));
        	value.visit(getContext());
        	value.analyze();
        	value = value.simplify();
        }

        // Verify that the value can be stored as the target.
        else if (!targetType.matches(valueType.getBase()))
            throw new IncompatibleTypesException(value, targetType);
        
        // Inject a promotion step if the types are different.
        else {
        	// Types match here, so a promotion is inserted only when the value's base type is not
        	// exactly equal to the target type.
        	assert AssertionHelper.check(value.isResolved());
        	if (!targetType.equals(value.getType().getBase()))
        		value = Promoter.promote(value, targetType, getContext());
        }
    }

    @Override
    public void apply(final CompileContext m) throws ExpressionException,
            AnalysisException {
        super.apply(m);
        target.visit(getContext());

        // An empty value is not visited; the target is always visited.
        if (!value.isEmpty())
            value.visit(getContext());
    }

    /**
     * The copy is built from copies of the current target and value, so any rewriting done by
     * analysis is carried over, along with the source location.
     */
    public Assignment copy() {
    	final Assignment a = new Assignment(target.copyAsExpression(), value.copyAsExpression());
    	a.setLocation(getLocation());
        return a;
    }

    /**
     * Simplifies both sides in place and returns this same node rather than a new one.
     */
    public Assignment resolve() throws EvalException  {
        target = target.simplify();
        value = value.simplify();
        return this;
    }

    @Override
    void generatePrologue(IrBuilder h) {
    }

    @Override
    void generateCode(final IrBuilder h) throws IOException, EvalException {
        // The value is evaluated before the target, so its code is emitted first.
        final TypedValue k = value.evaluate(h);
        if (target instanceof ElementAccess) {
            final ElementAccess access = (ElementAccess) target;
            final DataType type = access.getBase().getType();
            // A single element of a wrapped vector is written by loading the full vector,
            // inserting the new value at the evaluated index and storing the whole vector back.
            if (type.isWrapped() && type.unwrap() instanceof VectorType) {
            	final TypedValue k1 = access.getBase().evaluate(h);
            	h.store(k1, h.insertElement(h.loadAligned(k1,8), k, access.getIndex().evaluate(h)), 8);
            	return;
            }
        }
    	final TypedValue k1 = target.evaluate(h);
    	// After analysis the target must evaluate to a storable location that is not a direct
    	// wrap.
    	assert AssertionHelper.check(!k1.type.isDirectWrap());
    	assert AssertionHelper.check(k1.type.isAggregateOrWrapped());
    	h.addComment(name + ": " + describe());
    	h.store(k1, k, 8);
    }

    @Override
	public
    Statement copyStatement() {
    	return copy();
    }

    /**
     * Both fold and resolveNode resolve this node in place, whereas the copy methods return a
     * fresh Assignment.
     */
    @Override
	public
    Statement fold() throws EvalException {
    	return resolve();
    }

    @Override
	public
    Printable resolveNode() throws EvalException {
    	return resolve();
    }

    @Override
	public
    Printable copyAsNode() {
    	return copy();
    }

    @Override
    public Object clone() {
    	return copy();
    }
}
