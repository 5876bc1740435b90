package unnamed;

/** A vector literal without elements. */
class EmptyVectorException extends EvalException {
    EmptyVectorException(final VectorLiteral literal) {
        super("A vector needs at least one element", literal.getPosition());
    }
}
