/*
 * The floating type named "double"; it passes 8 to FloatingType.
 */
package unnamed;

final class DoubleType extends FloatingType {
    DoubleType() {
        super("double", 8);
    }
}
