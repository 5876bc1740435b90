package unnamed;

class VectorTypeRequiredException extends EvalException {
    VectorTypeRequiredException(ConstantOperand op) {
        super("Vector type required for " + op.describe(), op.getPosition());
    }
}
