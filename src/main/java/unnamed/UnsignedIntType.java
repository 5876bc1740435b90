/*
 * The unsigned four-byte integer type, named "uint", built on BitIntType.
 */
package unnamed;

final class UnsignedIntType extends BitIntType {
    UnsignedIntType() {
        super("uint", 4, false);
    }
}
