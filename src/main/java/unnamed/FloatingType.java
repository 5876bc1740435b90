/*
 * Base of the floating-point types; its one type name is passed as both of NumberType's names,
 * together with the given width.
 */
package unnamed;

/** The floating-point types. */
abstract class FloatingType extends NumberType {
    FloatingType(final String typeName, final int width) {
        super(typeName, typeName, width);
    }
}
