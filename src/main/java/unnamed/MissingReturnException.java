package unnamed;

/** A function with a return type has no return statement. */
class MissingReturnException extends EvalException {
    MissingReturnException(final MethodDecl method) {
        super("Missing return in function: " + method.getName(), method.getPosition());
    }
}
