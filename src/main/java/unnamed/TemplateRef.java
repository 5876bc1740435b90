/*
 * An expression that names a template with an argument list; analyzing it yields the template's
 * instance for those arguments. It is built either from a base expression, which validation
 * resolves to a Template declaration, or directly from a Template. equals compares the template by
 * reference and the arguments one by one, which lets a reference key Template's instance cache.
 * Its type is the result type of the resolved declaration, and it cannot be evaluated.
 */
package unnamed;

import com.drarovan.base.io.Printer;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class TemplateRef extends Expression {
    /**
     * Null when the reference is built directly from a Template; otherwise it is replaced by its
     * resolved value during validation.
     */
    private Expression base = null;
    private final List args;
    private Template template = null;
    /**
     * Stays null until validation, and getDeclaration and getType rely on it.
     */
    private Declaration resolved = null;

    TemplateRef(Expression base, List args) {
        assert AssertionHelper.check(base != null);

        this.args = args;
        this.base = base;
    }

    TemplateRef(Template template, List args) {
        assert AssertionHelper.check(template != null);

        this.args = args;
        this.template = template;
    }

    @Override
    int getDepth() {
        return 0;
    }

    @Override
    public void apply(CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        // Each child is applied only if it is not applied yet, since copies share the same
        // template and argument objects.
        if (base != null && !base.isApplied()) {
            base.apply(getVisitor());
        }
        if (template != null && !template.isApplied()) {
            template.apply(getVisitor());
        }
        for (Iterator it = args.iterator(); it.hasNext(); ) {
            TemplateArg arg = (TemplateArg)it.next();
            if (!arg.isApplied()) {
                arg.apply(getVisitor());
            }
        }
    }

    @Override
    DataType getType() {
        return getDeclaration().getResultType();
    }

    @Override
    void prepare(IrBuilder builder) {
    }

    /**
     * The copy shares the base or template and the very same argument list with this reference.
     */
    public TemplateRef copy() {
        TemplateRef ref;
        if (base != null) {
            ref = new TemplateRef(base, args);
        } else {
            ref = new TemplateRef(template, args);
        }
        ref.setPosition(getPosition());
        return ref;
    }

    @Override
    protected void validate() throws EvalException {
        // With only a base, the base must resolve to a Template declaration or validation fails. A
        // reference built from a Template goes straight to the cache lookup, and one that is
        // already resolved keeps its instance.
        if (base != null && template == null) {
            base.analyze();
            base = base.resolveValue();
            Declaration decl = base.getDeclaration();
            if (decl instanceof Template) {
                template = (Template)decl;
                resolved = template.getOrInstantiate(this, getVisitor());
            } else {
                throw new EvalException();
            }
        } else if (resolved == null) {
            resolved = template.getOrInstantiate(this, getVisitor());
        }
    }

    @Override
    public void write(Printer printer) throws IOException {
        if (base != null) {
            base.write(printer);
        } else {
            printer.print(template.getName());
        }
    }

    @Override
    public int hashCode() {
        // XOR-combines the template identity with each argument's hash, so argument order does not
        // change the result. template must be set, which for a base-built reference happens only
        // in validation.
        int hash = template.getIdentity().hashCode();
        for (Iterator it = args.iterator(); it.hasNext(); ) {
            TemplateArg arg = (TemplateArg)it.next();
            hash = hash ^ arg.hashCode();
        }
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TemplateRef)) {
            return false;
        }

        TemplateRef ref = (TemplateRef)other;
        if (template != ref.template) {
            return false;
        }

        if (args.size() != ref.args.size()) {
            return false;
        }

        for (int i = 0; i < args.size(); i++) {
            if (!((TemplateArg)args.get(i)).equals(ref.args.get(i))) {
                return false;
            }
        }

        return true;
    }

    @Override
    public Declaration getDeclaration() {
        return resolved;
    }

    public List getArgs() {
        return args;
    }

    @Override
    TypedValue evaluate(IrBuilder builder) {
        throw new IllegalStateException();
    }

    @Override
    public Expression copyOperand() {
        return copy();
    }

    @Override
    public Statement copyStatement() {
        return copy();
    }

    @Override
    public Printable copyAsNode() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
