package unnamed;

/** An integer type of a fixed bit width, signed or unsigned. */
abstract class BitIntType extends IntegerType {
    private final boolean signed;

    BitIntType(final String sourceName, final int width, final boolean signed) {
        super("i" + width * 8, sourceName, width);
        this.signed = signed;
    }

    boolean isSigned() {
        return signed;
    }
}
