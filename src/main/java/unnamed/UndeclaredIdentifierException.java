/*
 * Error quoting an undeclared identifier's name, at its position.
 */
package unnamed;

class UndeclaredIdentifierException extends EvalException {
    UndeclaredIdentifierException(Identifier id) {
        super("Undeclared identifier: \"" + id.name + "\"", id.getPosition());
    }
}
