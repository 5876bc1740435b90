package unnamed;

/** Constant folding met an operation without a result, such as a division by zero. */
class ArithmeticFault extends EvalException {
    ArithmeticFault(final String message) {
        super(message);
    }
}
