/*
 * The signed one-byte char type, which is named i8 in IR.
 */
package unnamed;

final class CharType extends BitIntType {
    CharType() {
        super("char", 1, true);
    }
}
