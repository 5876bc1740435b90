/*
 * The one-bit boolean type, named i1 in IR and bool in source.
 */
package unnamed;

final class BoolType extends NumberType {
    BoolType() {
        super("i1", "bool", 1);
    }

    @Override
    public int getBitWidth() {
        return 1;
    }
}
