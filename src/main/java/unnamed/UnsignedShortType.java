/*
 * The unsigned two-byte integer type, named "ushort", built on BitIntType.
 */
package unnamed;

final class UnsignedShortType extends BitIntType {
    UnsignedShortType() {
        super("ushort", 2, false);
    }
}
