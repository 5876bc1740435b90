/*
 * The unsigned one-byte integer type, named "uchar", built on BitIntType.
 */
package unnamed;

final class UnsignedByteType extends BitIntType {
    UnsignedByteType() {
        super("uchar", 1, false);
    }
}
