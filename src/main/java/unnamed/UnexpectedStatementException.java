/*
 * Error describing an unexpected statement, reported at the statement's position.
 */
package unnamed;

class UnexpectedStatementException extends EvalException {
    public UnexpectedStatementException(Statement statement) {
        super("Unexpected statement: " + statement.describe(), statement.getPosition());
    }
}
