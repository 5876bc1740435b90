/*
 * The long type, built from LongType with name long and true.
 */
package unnamed;

final class Int64Type extends LongType {
    Int64Type() {
        super("long", true);
    }
}
