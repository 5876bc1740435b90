/*
 * Abstract base for the types in the expression tree. Subclasses supply width, kind, name and
 * copy. The defaults make a type resolve to itself and match only what it equals, and they answer
 * field, member, nested-type and code-generation queries with IllegalStateException unless a
 * subclass overrides them. The static wrap helper adds or removes a wrapper layer around a type,
 * then applies the input's visitor to the result and analyzes it before returning it. The
 * node-level resolve, copy and clone hooks all forward to resolve and copy.
 */
package unnamed;

import java.io.IOException;

public abstract class DataType extends Printable {
    public abstract int getWidth();

    protected abstract int getKind();

    public abstract String getTypeName();

    @Override
    protected void validate() throws EvalException {
    }

    public abstract DataType copy();

    public DataType resolve() throws EvalException {
        return this;
    }

    public boolean matches(DataType other) {
        return equals(other);
    }

    public boolean isConstant() {
        return false;
    }

    DataType unwrap() {
        throw new IllegalStateException();
    }

    boolean isWritable() {
        return false;
    }

    /**
     * Callers must check isWritable first, and the assertion enforces this when assertions are on;
     * the base class never supports the query and always throws.
     */
    boolean acceptsLong(long value) {
        assert AssertionHelper.check(isWritable());
        throw new IllegalStateException();
    }

    TypedValue generate(IrBuilder builder, TypedValue left, TypedValue right) throws IOException {
        assert AssertionHelper.check(isWritable());
        throw new IllegalStateException();
    }

    int getFieldIndex(String name) throws LookupException {
        throw new IllegalStateException();
    }

    Declaration findType(String name) throws TypeLookupException, LookupException {
        throw new IllegalStateException();
    }

    TypedValue generateMember(IrBuilder builder, TypedValue value, String name) throws IOException, LookupException {
        throw new IllegalStateException();
    }

    boolean isVoid() {
        return false;
    }

    /**
     * True only for a VectorType whose unwrapped type is an instance of the given class. The
     * instanceof test comes first, so unwrap, which throws in the base, runs only on vectors.
     */
    final boolean isInstanceOf(Class type) {
        return this instanceof VectorType && type.isInstance(unwrap());
    }

    final boolean isAggregate() {
        return this instanceof PointerType;
    }

    final boolean isWrapped() {
        return this instanceof Wrapper || this instanceof DirectWrap;
    }

    final boolean isDirectWrap() {
        return this instanceof DirectWrap;
    }

    final boolean isAggregateOrWrapped() {
        return isAggregate() || isWrapped();
    }

    DataType getBase() {
        return this;
    }

    /**
     * There are four cases. A DirectWrap with force is returned untouched, and a DirectWrap
     * without force is unwrapped. A Wrapper stays as it is unless force asks for a DirectWrap
     * around it. Any other type gets a new Wrapper, so wrap(t, false) on a plain type yields
     * Wrapper(t).
     */
    static DataType wrap(DataType type, boolean force) throws EvalException {
        if (type instanceof DirectWrap && force) {
            return type;
        }

        DataType result;
        if (type instanceof DirectWrap) {
            assert AssertionHelper.check(!force);
            result = type.unwrap();
        } else if (type instanceof Wrapper) {
            result = force ? new DirectWrap(type) : type;
        } else {
            result = new Wrapper(type);
        }

        // The result takes on the input's visitor before it is analyzed, so it is validated in the
        // same context as the type it came from.
        result.apply(type.getVisitor());
        result.analyze();
        assert AssertionHelper.check(result.isNormalized());
        return result;
    }

    /** Wraps the given type with force set; an existing direct wrap is returned as is */
    static DataType wrapStrict(DataType type) throws EvalException {
        return wrap(type, true);
    }

    @Override
    public Printable resolveNode() throws EvalException {
        return resolve();
    }

    @Override
    public Printable copyAsNode() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
