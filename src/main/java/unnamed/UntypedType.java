package unnamed;

/** Marks a node whose type is still to be given. */
final class UntypedType extends DataType {
    @Override
    public String getTypeName() {
        throw new IllegalStateException("untyped");
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    protected int getKind() {
        return 0;
    }

    @Override
    public DataType copy() {
        return this;
    }
}
