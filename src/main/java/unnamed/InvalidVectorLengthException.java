package unnamed;

/** A vector length that is not a constant of at least zero. */
class InvalidVectorLengthException extends EvalException {
    InvalidVectorLengthException(final VectorType type) {
        super("Invalid vector length: " + type.describe(), type.getPosition());
    }
}
