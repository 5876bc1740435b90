package unnamed;

/** Base of everything that has a type name: the data types, function types and the nodes above them. */
public abstract class Type extends SyntaxNode {
    public String getTypeName() {
        throw new IllegalStateException(getClass().getSimpleName() + " has no type name");
    }

    public int getWidth() {
        throw new IllegalStateException(getClass().getSimpleName() + " has no width");
    }

    public int getTypeKind() {
        return 0;
    }

    public int getBitWidth() {
        return getWidth() * 8;
    }

    public boolean isNumeric() {
        return false;
    }

    public Type copyType() {
        return (Type) clone();
    }

    public Type resolve() throws EvalException {
        return this;
    }

    @Override
    public SyntaxNode resolveNode() throws EvalException {
        return resolve();
    }

    Type unwrap() {
        throw new IllegalStateException();
    }

    Type getBase() {
        return this;
    }

    /** Whether a value of the other type may be used where this type is expected. */
    boolean matches(final Type other) {
        if (this instanceof DataType && other instanceof DataType) {
            return ((DataType) this).matches((DataType) other);
        }
        return equals(other);
    }

    boolean isInstanceOf(final Class type) {
        return false;
    }

    boolean isAggregate() {
        return false;
    }

    boolean isDirectWrap() {
        return false;
    }

    boolean isAggregateOrWrapped() {
        return false;
    }

    boolean isBuiltin() {
        return false;
    }
}
