/*
 * Error naming an unexpected declaration, reported at its position.
 */
package unnamed;

class UnexpectedDeclarationException extends EvalException {
    public UnexpectedDeclarationException(Declaration s) {
        super("Unexpected declaration: " + s.getName(), s.getPosition());
    }
}
