/*
 * A type whose real value comes from a template reference. apply passes the visitor on to the
 * reference, and validation analyzes the reference and stores its result type. Width, kind and
 * name then forward to that stored type. copy returns this same instance, so every copy shares one
 * resolution.
 */
package unnamed;

import com.drarovan.base.io.Printer;
import java.io.IOException;

public class DeferredValue extends DataType {
    private final TemplateRef source;
    /**
     * This stays null until validate runs, and resolve and the forwarding getters return or
     * dereference it, so the node must be analyzed first.
     */
    private DataType resolved;

    DeferredValue(TemplateRef source) {
        this.source = source;
    }

    @Override
    protected void validate() throws EvalException {
        source.analyze();
        resolved = source.getResultType();
    }

    @Override
    public void apply(CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        source.apply(getVisitor());
    }

    @Override
    public DataType resolve() {
        return resolved;
    }

    @Override
    public int getWidth() {
        return resolved.getWidth();
    }

    @Override
    public int getKind() {
        return resolved.getKind();
    }

    @Override
    public String getTypeName() {
        return resolved.getTypeName();
    }

    @Override
    public DataType copy() {
        return this;
    }

    @Override
    public void write(Printer printer) throws IOException {
        source.write(printer);
    }

    @Override
    public Printable copyAsNode() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public Printable resolveNode() {
        return resolve();
    }
}
