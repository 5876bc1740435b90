/*
 * Holds one function definition: name, return type, parameter list, body and the FunctionType
 * derived from them. apply() declares the function in the visitor's scope, hands a child
 * CompileContext labelled with the name plus "()" to the base class, and scopes the return type,
 * parameters and body to that context. validate() analyzes and resolves them, adds an implicit
 * return to a void body or fails, and reduces the body. emit() then writes the function through
 * the IR builder. matchScore() and accepts() test argument types against the parameters, and
 * bindToStruct() or bindToClass() prepends a "this" pointer parameter.
 */
package unnamed;

import com.drarovan.base.io.TextOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MethodDecl extends Declaration {
    Type returnType;
    private final String name;
    /**
     * Symbol name used by emit() and getValue(); starts equal to name and is changed only through
     * setExportName().
     */
    String exportName;
    /**
     * Raw list of Param; addThisParam() inserts at index 0, so the list must be mutable.
     */
    final List params;
    private Body body;
    /**
     * Replaced when "this" is prepended and resolved in place during validate().
     */
    private FunctionType type;
    private boolean thisAdded = false;
    private FunctionFlags visibility;
    private Linkage linkage;
    private int callCount;

    MethodDecl(final String name, final Type resultType, final List args, final Body body) {
        this.visibility = FunctionFlags.VISIBLE;
        this.linkage = Linkage.PRIVATE;
        this.callCount = 0;
        this.name = name;
        this.returnType = resultType;
        this.params = args;
        this.body = body;
        this.exportName = name;
        // The function type copies the parameter types present at this point into its own list;
        // adding the "this" parameter builds it anew.
        this.type = new FunctionType(this);
    }

    @Override
    public void apply(final CompileContext visitor) throws ExpressionException, AnalysisException {
        assert AssertionHelper.check(!this.isBuiltin());

        // Declared in the enclosing scope, before the function's own context is created.
        visitor.getScope().declare(this.getName(), this);
        super.apply(new CompileContext(visitor, this.name + "()"));

        // The lines from here use getContext(), so they come after super.apply with the child
        // context.
        this.getContext().setReturnType(this.returnType);

        // Builtin return types get no scope; any other return type is scoped to the function's
        // context.
        if (!this.returnType.isBuiltin()) {
            this.returnType.setScope(this.getContext());
        }

        for (final Param arg : (List<Param>) this.params) {
            arg.setScope(this.getContext());
        }

        if (this.body != null) {
            this.body.setScope(this.getContext());
        }
    }

    @Override
    void allocate(final IrBuilder builder) throws IOException {
        for (final Param variableDeclaration : (List<Param>) this.params) {
            variableDeclaration.allocate(builder);
        }

        this.body.allocate(builder);
    }

    @Override
    public void emit(final IrBuilder b) throws IOException, EvalException {
        // Order matters: the function is opened and all storage allocated before
        // setInIntroBlock(false), then parameters and body emit their code and endFunction()
        // closes the definition.
        b.defineFunction(this.visibility, this.linkage, this.returnType, this.exportName, this.params);
        this.allocate(b);
        b.setInIntroBlock(false);

        for (final Param variableDeclaration : (List<Param>) this.params) {
            variableDeclaration.emit(b);
        }

        this.body.emit(b);
        b.endFunction();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void write(final TextOutput output) throws IOException {
        this.returnType.write(output);
        output.append(" " + this.name + "(");
        boolean first = true;
        for (final Param arg : (List<Param>) this.params) {
            if (first) {
                first = false;
            } else {
                output.append(", ");
            }
            arg.write(output);
        }
        output.appendLine(")");
        this.body.write(output);
    }

    @Override
    protected void validate() throws EvalException {
        for (final Param arg : (List<Param>) this.params) {
            arg.analyze();
        }

        this.returnType.analyze();
        this.returnType = this.returnType.resolve();

        // The context gets the resolved return type before the body is analyzed.
        this.getContext().setReturnType(this.returnType);
        // Resolves the signature's own list of types; the call returns this same object.
        this.type = this.type.resolveTypes();

        this.body.analyze();
        // A body without a return gets one added only when the return type is void; any other type
        // fails with MissingReturnException.
        if (!this.body.hasReturn()) {
            if (this.returnType instanceof VoidType) {
                this.body.addImplicitReturn();
            } else {
                throw new MissingReturnException(this);
            }
        }

        this.body = this.body.reduce();
    }

    public MethodDecl copyMethod() {
        // The copy gets copied parameters and a copied body and builds its own FunctionType, but
        // its export name, visibility, linkage, call count and this-flag start from the
        // constructor's defaults.
        final List arguments = new ArrayList();
        for (final Param argument : (List<Param>) this.params) {
            arguments.add(argument.copyParam());
        }

        final MethodDecl methodDecl = new MethodDecl(this.name, this.returnType.copyType(), arguments, this.body.copyBody());
        methodDecl.setLocation(this.getLocation());
        return methodDecl;
    }

    // -1 if the argument types do not fit, otherwise the number of exact type matches
    public int matchScore(final List types) {
        // Counts must match exactly; zero parameters with zero arguments scores 0.
        if (this.params.size() != types.size()) {
            return -1;
        } else {
            int score = 0;
            for (int i = 0; i < types.size(); ++i) {
                final Type type = (Type) types.get(i);
                final Param arg = (Param) this.params.get(i);
                // A parameter fits if its type matches the argument type, its base or its base's
                // base, and scores one more if it also equals one of them. For example, two
                // parameters where the first is equal and the second only matches give 1, and any
                // parameter that does not fit returns -1 at once.
                if (arg.getVariableType().matches(type) || arg.getVariableType().matches(type.getBase()) || arg.getVariableType().matches(type.getBase().getBase())) {
                    if (arg.getVariableType().equals(type) || arg.getVariableType().equals(type.getBase()) || arg.getVariableType().equals(type.getBase().getBase())) {
                        ++score;
                    }
                } else {
                    return -1;
                }
            }

            return score;
        }
    }

    /**
     * Applies the same fit rule as matchScore() to the operands' types, returning only whether
     * every parameter fits.
     */
    public boolean accepts(final List operands) {
        if (this.params.size() != operands.size()) {
            return false;
        } else {
            for (int i = 0; i < operands.size(); ++i) {
                final Expression operand = (Expression) operands.get(i);
                final Param param = (Param) this.params.get(i);
                if (!param.getVariableType().matches(operand.getType()) && !param.getVariableType().matches(operand.getType().getBase()) && !param.getVariableType().matches(operand.getType().getBase().getBase())) {
                    return false;
                }
            }

            return true;
        }
    }

    public FunctionType getFunctionType() {
        return this.type;
    }

    @Override
    public TypedValue getValue() {
        // The value names the function by its export name after "@" and carries the FunctionType.
        return new TypedValue("@" + this.exportName, this.type);
    }

    public void setExportName(final String exportName) {
        this.exportName = exportName;
    }

    public MethodDecl finish() throws EvalException {
        // Replaces the body with its reduced form and returns this same declaration.
        this.body = this.body.reduce();
        return this;
    }

    public Type getReturnType() {
        return this.returnType;
    }

    public List getParams() {
        return this.params;
    }

    /**
     * Prints only parameter types, such as int f(int, float), while write() prints whole
     * parameters and then the body.
     */
    public void writeDeclaration(final TextOutput output) throws IOException {
        this.returnType.write(output);
        output.appendChar(' ');
        output.append(this.name);
        output.appendChar('(');
        boolean first = true;
        for (final Param argument : (List<Param>) this.params) {
            if (first) {
                first = false;
            } else {
                output.append(", ");
            }
            argument.getVariableType().write(output);
        }
        output.appendChar(')');
    }

    public Type getParam(final int index) {
        return ((Param) this.params.get(index)).getVariableType();
    }

    public void bindToStruct(final StructType structType) throws ExpressionException, AnalysisException {
        this.addThisParam(structType);
    }

    public void bindToClass(final ClassType classType) throws ExpressionException, AnalysisException {
        this.addThisParam(classType);
    }

    // Prepends an implicit "this" parameter pointing to the given type.
    private void addThisParam(final Type type) throws ExpressionException, AnalysisException {
        assert AssertionHelper.check(!this.thisAdded);
        this.thisAdded = true;
        // The parameter's type is a pointer to the struct or class type passed in.
        final Param thisParam = new Param(new PointerType(type), "this");
        // When getContext() is null, nothing is prepended, but the flag is still set.
        if (this.getContext() != null) {
            thisParam.setScope(this.getContext());
            // Put at index 0 so "this" is the leading parameter, then the signature is rebuilt to
            // include it.
            this.params.add(0, thisParam);
            this.type = new FunctionType(this);
            // Declared in the function's scope so the body can refer to it by name.
            this.getContext().getScope().declare("this", thisParam);
        }
    }

    public void setVisibility(final FunctionFlags visibility) {
        this.visibility = visibility;
    }

    public void setLinkage(final Linkage linkage) {
        this.linkage = linkage;
    }

    public void incrementCallCount() {
        ++this.callCount;
    }

    public int getCallCount() {
        return this.callCount;
    }

    /**
     * The overrides from here on delegate to copyMethod(), getFunctionType() or finish().
     */
    @Override
    public Declaration copyDeclaration() {
        return this.copyMethod();
    }

    @Override
    public Type getDeclaredType() {
        return this.getFunctionType();
    }

    @Override
    public Declaration finishDeclaration() throws EvalException {
        return this.finish();
    }

    @Override
    public SyntaxNode resolveNode() throws EvalException {
        return this.finish();
    }

    @Override
    public SyntaxNode copyNode() {
        return this.copyMethod();
    }

    @Override
    public Object clone() {
        return this.copyMethod();
    }
}
