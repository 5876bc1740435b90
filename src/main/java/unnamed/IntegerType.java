/*
 * The base of the integer types, passing name, source name and width to NumberType.
 */
package unnamed;

/** The integer types. */
abstract class IntegerType extends NumberType {
    IntegerType(final String typeName, final String sourceName, final int width) {
        super(typeName, sourceName, width);
    }
}
