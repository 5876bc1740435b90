package unnamed;

final class NamedRef extends Identifier {
    NamedRef(final String name) {
        super(name);
    }
}
