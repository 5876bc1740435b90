package unnamed;

/** A declaration clashes with one already made. */
public class AnalysisException extends EvalException {
    public AnalysisException(final Printable node) {
        super("Already declared: " + (node instanceof Declaration ? ((Declaration) node).getName() : node.describe()),
                node.getPosition());
    }
}
