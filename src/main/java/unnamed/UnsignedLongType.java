/*
 * A LongType named "ulong" with false passed, as the other unsigned types pass to BitIntType.
 */
package unnamed;

final class UnsignedLongType extends LongType {
    UnsignedLongType() {
        super("ulong", false);
    }
}
