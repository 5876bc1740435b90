package unnamed;

class UnexpectedStatementException extends EvalException {
    public UnexpectedStatementException(TypeName statement) {
        super("Unexpected statement: " + statement.describe(), statement.getPosition());
    }
}
