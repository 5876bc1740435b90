/*
 * The int type: a BitIntType built with int, 4 and true.
 */
package unnamed;

final class IntType extends BitIntType {
    IntType() {
        super("int", 4, true);
    }
}
