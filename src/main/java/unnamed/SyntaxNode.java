package unnamed;

import com.drarovan.base.io.CodeWriter;
import com.drarovan.base.io.Printer;
import com.drarovan.base.io.SourceWriter;
import com.drarovan.base.io.TextOutput;
import java.io.IOException;

/**
 * Root of the language's syntax tree: the context a node is attached to, its source position and
 * its analysis state. Subclasses write themselves to one of three writer types, so each write
 * overload hands on to the next, and the override is reached whichever writer a caller passes; a
 * hop count ends the round.
 */
public abstract class SyntaxNode {
    private CompileContext context;
    private SourcePosition position;
    private boolean analyzed = false;
    private int writeHops = 0;

    private boolean enterWrite() {
        if (writeHops == 2) {
            return false;
        }
        writeHops++;
        return true;
    }

    /** Attaches the node to its context; subclasses attach their children too. */
    public void apply(final CompileContext context) throws ExpressionException, AnalysisException {
        this.context = context;
    }

    public void visit(final CompileContext context) throws ExpressionException, AnalysisException {
        apply(context);
    }

    public void setParent(final CompileContext context) throws ExpressionException, AnalysisException {
        apply(context);
    }

    public void setScope(final CompileContext context) throws ExpressionException, AnalysisException {
        apply(context);
    }

    public CompileContext getContext() {
        return context;
    }

    public CompileContext getVisitor() {
        return context;
    }

    public CompileContext getParent() {
        return context;
    }

    boolean hasParent() {
        return context != null;
    }

    boolean isApplied() {
        return hasParent();
    }

    public SourcePosition getPosition() {
        return position;
    }

    public SourcePosition getLocation() {
        return position;
    }

    public SourcePosition getSpan() {
        return position;
    }

    public void setPosition(final SourcePosition position) {
        this.position = position;
    }

    public void setLocation(final SourcePosition position) {
        this.position = position;
    }

    public void setSpan(final SourcePosition position) {
        this.position = position;
    }

    /** Checks the node and works out its types, once. */
    void analyze() throws EvalException {
        if (!analyzed) {
            validate();
            analyzed = true;
        }
    }

    protected void validate() throws EvalException {
        doAnalyze();
    }

    protected void doAnalyze() throws EvalException {
    }

    boolean isAnalyzed() {
        return analyzed;
    }

    boolean isValid() {
        return isAnalyzed();
    }

    boolean isChecked() {
        return isAnalyzed();
    }

    boolean isPortResolved() {
        return isAnalyzed();
    }

    boolean isResolved() {
        return isAnalyzed();
    }

    boolean isNormalized() {
        return isAnalyzed();
    }

    public SyntaxNode resolveNode() throws EvalException {
        return this;
    }

    public SyntaxNode copyNode() {
        return (SyntaxNode) clone();
    }

    @Override
    public Object clone() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is not copied");
    }

    public void write(final Printer out) throws IOException {
        if (enterWrite()) {
            try {
                write((SourceWriter) out);
            } finally {
                writeHops--;
            }
        }
    }

    public void write(final SourceWriter out) throws IOException {
        if (enterWrite()) {
            try {
                write((TextOutput) out);
            } finally {
                writeHops--;
            }
        }
    }

    public void write(final TextOutput out) throws IOException {
        if (enterWrite()) {
            try {
                write((Printer) out);
            } finally {
                writeHops--;
            }
        }
    }

    /** The node's source text, for messages. */
    public String describe() {
        final StringBuilder text = new StringBuilder();
        try {
            write((SourceWriter) new CodeWriter(text));
        } catch (final IOException e) {
            throw new IllegalStateException(e);
        }
        return text.toString().trim();
    }

    /** Key under which equal template arguments meet: a type by its name, any other node itself. */
    Object getIdentity() {
        return this instanceof DataType ? ((DataType) this).getTypeName() : this;
    }

    boolean hasVariable() {
        return false;
    }
}
