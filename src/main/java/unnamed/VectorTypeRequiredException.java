/*
 * Error demanding a vector type, naming the offending expression and its position.
 */
package unnamed;

class VectorTypeRequiredException extends EvalException {
    VectorTypeRequiredException(Expression op) {
        super("Vector type required for " + op.describe(), op.getPosition());
    }
}
