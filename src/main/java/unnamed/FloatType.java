/*
 * The floating type named "float", with width 4.
 */
package unnamed;

final class FloatType extends FloatingType {
    FloatType() {
        super("float", 4);
    }
}
