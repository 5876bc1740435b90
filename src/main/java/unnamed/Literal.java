package unnamed;

/** Base of the literals: a constant of a fixed type that can stand inside an aggregate constant. */
abstract class Literal<T extends DataType> extends AbstractLeafExpression {
    final T type;

    Literal(final T type) {
        this.type = type;
    }

    /** A literal of the same type and value. */
    abstract Literal<T> newLiteral();

    @Override
    DataType getType() {
        return type;
    }

    @Override
    boolean isConstant() {
        return true;
    }

    @Override
    public boolean isAggregate() {
        return true;
    }

    @Override
    public Literal<T> copy() {
        final Literal<T> copy = newLiteral();
        copy.setPosition(getPosition());
        return copy;
    }
}
