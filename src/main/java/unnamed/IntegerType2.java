package unnamed;

abstract class IntegerType2 extends ScalarType {
    IntegerType2(final String typeName, final String sourceName, final int width) {
        super(typeName, sourceName, width);
    }
}
