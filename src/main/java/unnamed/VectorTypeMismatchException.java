/*
 * Error raised when a vector is given a non-number type, reported with that type's description.
 */
package unnamed;

class VectorTypeMismatchException extends EvalException {
    public VectorTypeMismatchException(DataType type, SourcePosition position) {
        super("Vectors are only applicable to number types. They are not applicable to: " + type.describe(), position);
    }
}
