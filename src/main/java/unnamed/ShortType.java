/*
 * The signed two-byte integer type, named "short", built on BitIntType.
 */
package unnamed;

final class ShortType extends BitIntType {
    ShortType() {
        super("short", 2, true);
    }
}
