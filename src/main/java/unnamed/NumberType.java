/*
 * An abstract ScalarType that passes its three constructor arguments through unchanged.
 */
package unnamed;

abstract class NumberType extends ScalarType {
    NumberType(final String typeName, final String sourceName, final int width) {
        super(typeName, sourceName, width);
    }
}
