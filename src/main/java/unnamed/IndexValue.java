package unnamed;

final class IndexValue extends BitIntType {
    IndexValue() {
        super("int", 4, true);
    }
}
