package unnamed;

/** Declaration of an object type, with the initializer its variables call. */
final class ObjectDescriptor extends Declaration {
    private final String name;
    private final Initializer initializer;

    ObjectDescriptor(final String name, final Initializer initializer) {
        this.name = name;
        this.initializer = initializer;
    }

    @Override
    public String getName() {
        return name;
    }

    Initializer getInitializer() {
        return initializer;
    }
}
