package unnamed;

/** A value name is declared twice in one scope. */
public class ExpressionException extends EvalException {
    public ExpressionException(final DataType type) {
        super("Value already declared: " + type.describe(), type.getPosition());
    }
}
