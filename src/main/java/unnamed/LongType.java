package unnamed;

/** The 64-bit integer types. */
abstract class LongType extends BitIntType {
    LongType(final String sourceName, final boolean signed) {
        super(sourceName, 8, signed);
    }
}
