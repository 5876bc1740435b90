package unnamed;

/** The method that initializes a new object. */
final class Initializer {
    private final String name;

    Initializer(final String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }
}
