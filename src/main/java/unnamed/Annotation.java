package unnamed;

/** An annotation in a program's source. */
final class Annotation extends SyntaxNode {
    private final String name;

    Annotation(final String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }
}
