/*
 * A template declaration: a parameter list plus a body declaration that is copied and analyzed
 * once for each distinct argument list. Instances are cached in a map keyed by TemplateRef, whose
 * equality compares the template and its arguments, so repeated references reuse one result, and
 * emit outputs every cached instance. Validation counts type and pack parameters. For a function
 * body without packs, it also groups the body's argument positions by the type parameter they
 * name, and specialize uses those groups to infer each type parameter from call argument types.
 */
package unnamed;

import com.drarovan.base.io.Printer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class Template extends Declaration {
    private final List params;
    private final Declaration body;
    private final HashMap instances = new HashMap();
    /**
     * Counted in validate; any pack parameter makes specialize fail.
     */
    private int packParamCount = 0;
    private int typeParamCount = 0;
    /**
     * One list per type parameter, holding the indexes of body-function arguments typed by that
     * parameter's name; filled only for function bodies without pack parameters.
     */
    private final List packGroups = new ArrayList();
    private final HashMap paramIndexes = new HashMap();

    Template(List params, Declaration body) {
        this.params = params;
        this.body = body;
    }

    @Override
    public void apply(CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        visitor.getScope().declare(getName(), this);
    }

    /**
     * Each parameter and argument is copied and bound in a child context. A type parameter gets
     * the resolved type of a value argument, a pack parameter gets a PackElement built from the
     * pack expression, and any other pairing throws. The body is then copied, applied in that
     * context and analyzed, and its result is cached under the reference.
     */
    private Declaration instantiate(TemplateRef templateRef, CompileContext visitor) throws EvalException {
        CompileContext inner = new CompileContext(visitor, "tpl-decl");
        List args = templateRef.getArgs();
        assert AssertionHelper.check(params.size() == args.size());

        for (int i = 0; i < params.size(); i++) {
            TemplateParam param = ((TemplateParam)params.get(i)).copy();
            TemplateArg arg = ((TemplateArg)args.get(i)).copy();
            if (param instanceof TypeParam && arg instanceof ValueArg) {
                ValueArg valueArg = (ValueArg)arg;
                valueArg.apply(inner);
                valueArg.analyze();
                inner.getScope().addValue(param.getName(), valueArg.getValue().resolve());
            } else if (param instanceof PackParam && arg instanceof PackArg) {
                PackArg packArg = (PackArg)arg;
                PackElement element = new PackElement(packArg.getType().getResultType(), param.getName(), packArg.getType());
                element.apply(inner);
                element.analyze();
                inner.getScope().addValue(param.getName(), element.getValue());
            } else {
                throw new IllegalStateException();
            }
        }

        Declaration decl = body.copyDeclaration();
        decl.apply(inner);
        decl.analyze();
        Declaration result = decl.getResult();
        instances.put(templateRef, result);
        return result;
    }

    public Function specialize(List args) throws EvalException {
        if (!(body instanceof Function)) {
            throw new EvalException();
        }

        if (packParamCount > 0) {
            throw new EvalException();
        }

        List packArgs = new ArrayList();
        for (Iterator it = packGroups.iterator(); it.hasNext(); ) {
            List group = (List)it.next();
            // Each argument type is reduced through getBase twice before comparing. Unequal types
            // must still match, and when they do, a void common type gives way to the other. For
            // example, with group [0, 2], a void arg 0 and a matching arg 2, the group takes arg
            // 2's type.
            DataType common = ((Expression)args.get((Integer)group.get(0))).getResultType().getBase().getBase();
            for (int i = 1; i < group.size(); i++) {
                DataType other = ((Expression)args.get((Integer)group.get(i))).getResultType().getBase().getBase();
                if (!common.equals(other)) {
                    if (!common.matches(other)) {
                        throw new IncompatibleTypesException(other, common, other.getPosition());
                    }
                    if (common.isVoid()) {
                        common = other;
                    }
                }
            }
            // A group whose types all stay void cannot fix its parameter.
            if (common.isVoid()) {
                throw new EvalException();
            }
            packArgs.add(new ValueArg(common));
        }

        TemplateRef ref = new TemplateRef(this, packArgs);
        // Reuses the cached instance for these inferred types, or instantiates it on first use.
        Function existing = (Function)getOrInstantiate(ref, getVisitor());
        if (existing != null) {
            return existing;
        }

        Function instance = (Function)instantiate(ref, getVisitor());
        instances.put(ref, instance);
        return instance;
    }

    @Override
    void prepare(IrBuilder builder) {
    }

    @Override
    public void emit(IrBuilder builder) throws IOException, EvalException {
        for (Iterator it = instances.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry pair = (Map.Entry)it.next();
            ((Declaration)pair.getValue()).emit(builder);
        }
    }

    @Override
    public String getName() {
        return body.getName();
    }

    @Override
    public Declaration copyDeclaration() {
        return null;
    }

    @Override
    protected void validate() throws EvalException {
        // i counts positions in the full parameter list, so stored indexes include any pack
        // parameters that come before.
        int i = 0;
        for (Iterator it = params.iterator(); it.hasNext(); ) {
            TemplateParam param = (TemplateParam)it.next();
            if (param instanceof TypeParam) {
                typeParamCount++;
                TypeParam typeParam = (TypeParam)param;
                if (paramIndexes.containsKey(typeParam.getName())) {
                    throw new AnalysisException(param);
                }
                paramIndexes.put(typeParam.getName(), i);
            } else if (param instanceof PackParam) {
                packParamCount++;
            }

            i++;
        }

        if (body instanceof Function && packParamCount == 0) {
            Function function = (Function)body;
            int size = function.getArgs().size();
            for (int j = 0; j < typeParamCount; j++)
                packGroups.add(new ArrayList());

            // Only body arguments written as a bare ValueRef that names a type parameter join a
            // group; all others are ignored.
            for (int j = 0; j < size; j++) {
                DataType arg = function.getArg(j);
                if (arg instanceof ValueRef) {
                    Integer index = (Integer)paramIndexes.get(((ValueRef)arg).getName());
                    if (index != null) {
                        ((List)packGroups.get(index)).add(j);
                    }
                }
            }

            // Every type parameter must appear in at least one argument, or specialize would have
            // nothing to infer it from.
            for (int j = 0; j < typeParamCount; j++) {
                if (((List)packGroups.get(j)).isEmpty()) {
                    throw new EvalException();
                }
            }
        }
    }

    @Override
    public void write(Printer printer) throws IOException {
        printer.print("template <");
        for (Iterator it = params.iterator(); it.hasNext(); ) {
            ((TemplateParam)it.next()).write(printer);
        }
        printer.printLine(">");
        body.write(printer);
    }

    public Declaration getOrInstantiate(TemplateRef templateRef, CompileContext visitor) throws EvalException {
        Declaration result = (Declaration)instances.get(templateRef);
        if (result != null) {
            return result;
        } else {
            return instantiate(templateRef, visitor);
        }
    }

    @Override
    public Printable copyAsNode() {
        return copyDeclaration();
    }

    @Override
    public Object clone() {
        return copyDeclaration();
    }
}
