package unnamed;

/** A jump target of a program. */
final class Label {
    private final String name;

    Label(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
