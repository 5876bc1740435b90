package unnamed;

/** An error found while analyzing or compiling a program; the message starts with its position. */
public class EvalException extends Exception {
    public EvalException() {
    }

    public EvalException(final String message) {
        super(message);
    }

    public EvalException(final String message, final SourcePosition position) {
        super(position == null ? message : position + ": " + message);
    }
}
