package unnamed;

/** Type of a place that holds an l-value (a reference variable): a wrap of a Wrapper. */
final class DirectWrap extends Wrapper {
    DirectWrap(final DataType type) {
        super(type);
    }

    @Override
    public DataType copy() {
        return new DirectWrap(unwrap().copy());
    }
}
