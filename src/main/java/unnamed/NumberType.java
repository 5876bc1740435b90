package unnamed;

abstract class NumberType extends IntegerType2 {
    NumberType(final String typeName, final String sourceName, final int width) {
        super(typeName, sourceName, width);
    }
}
