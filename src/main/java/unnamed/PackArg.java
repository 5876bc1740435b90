/*
 * A template argument that holds an expression. Validation analyzes the expression and replaces it
 * with its resolved value. equals and hashCode go by that expression's identity, so arguments can
 * key template instance maps. Every copy path builds a fresh PackArg from a copied expression and
 * keeps the source position.
 */
package unnamed;

import com.drarovan.base.io.Printer;
import java.io.IOException;

public final class PackArg extends TemplateArg {
    private Expression type;

    PackArg(Expression type) {
        this.type = type;
    }

    public PackArg copyPackArg() {
        PackArg packArg = new PackArg(type.copyOperand());
        packArg.setPosition(getPosition());
        return packArg;
    }

    @Override
    public void apply(CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        type.apply(visitor);
    }

    @Override
    protected void validate() throws EvalException {
        type.analyze();
        // The field is reassigned here, so after validation getType returns the resolved
        // expression rather than the one passed to the constructor.
        type = type.resolveValue();
    }

    @Override
    public void write(Printer printer) throws IOException {
        type.write(printer);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof PackArg) {
            PackArg arg = (PackArg)other;
            return type.getIdentity().equals(arg.type.getIdentity());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return type.getIdentity().hashCode();
    }

    public Expression getType() {
        return type;
    }

    @Override
    public TemplateArg copy() {
        return copyPackArg();
    }

    @Override
    public Printable copyAsNode() {
        return copyPackArg();
    }

    @Override
    public Object clone() {
        return copyPackArg();
    }
}
