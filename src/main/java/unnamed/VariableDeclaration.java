/*
 * A declared variable, optionally final and optionally initialized. apply registers the name in
 * the current scope. validate resolves the type and turns the initializer, or an object type's own
 * initializer method, into an assignment statement. allocate reserves a stack slot, and emit then
 * runs the assignment into it, so allocate must come first. A final variable gets no slot: emit
 * evaluates its initializer and that result becomes the variable's value.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.Collections;

public final class VariableDeclaration extends Declaration {
    private boolean used = false;
    private boolean finalFlag = false;
    private DataType type;
    private final String name;
    private Expression initializer;
    /**
     * The stack slot from allocate for a non-final variable, or the evaluated initializer for a
     * final one; null before that, and getValue asserts it is set.
     */
    private TypedValue value;
    /**
     * Statement built by validate to store the initial value; null when there is nothing to store,
     * and validate leaves it null for a final variable.
     */
    private Statement assignment;

    VariableDeclaration(DataType type, String name, Expression initializer) {
        assert Assertions.check(type != null);
        assert Assertions.check(!type.isDirectWrap());
        assert Assertions.check(name != null && !name.isEmpty());
        this.type = type;
        this.name = name;
        this.initializer = initializer;
    }

    @Override
    public void apply(CompileContext m) throws ExpressionException, AnalysisException {
        super.apply(m);
        m.getScope().declare(name, this);
        if (!type.hasParent())
            type.setParent(getParent());
        if (initializer != null)
            initializer.setParent(getParent());
        if (assignment != null)
            assignment.setParent(getParent());
    }

    @Override
    void allocate(IrBuilder c) throws IOException {
        // A final variable holds its evaluated initializer instead of a stack slot, so nothing is
        // reserved.
        if(finalFlag)
            return;
        value = c.alloca(type, 1, 4, name);
    }

    @Override
    public void emit(IrBuilder c) throws IOException, EvalException {
        if (finalFlag) {
            assert Assertions.check(assignment == null);
            // The initializer is evaluated where the declaration appears, and its result is what
            // getValue returns afterwards.
            value = initializer.evaluate(c);
        } else {
            assert Assertions.check(value != null, "compileAlloca() was not called");
            if (assignment != null)
                assignment.emit(c);
        }
    }

    public void writeDeclaration(SourceWriter out) throws IOException {
        writeIndent(out);
        if (finalFlag)
            out.write("final ");
        type.write(out);
        out.space();
        out.write(name);
        if (initializer != null) {
            out.space();
            out.write('=');
            out.space();
            initializer.write(out);
        }
        out.write(';');
    }

    @Override
    public void write(SourceWriter out) throws IOException {
        writeDeclaration(out);
        out.newLine();
    }

    @Override
    protected void validate() throws EvalException {
        // A final variable has no other way to get a value, so it must be initialized.
        if(finalFlag && initializer == null)
            throw new EvalException("Final variable declaration must have a value.", getPosition());

        type.analyze();
        type = type.resolveType();
        if (initializer != null) {
            initializer.analyze();
            // Analysis runs before simplify, and simplify may return a different node, which
            // replaces the stored initializer.
            initializer = initializer.simplify();

            if (initializer.getType().isDirectWrap())
                initializer = Normalizer.normalize(initializer);

            // A non-final variable is set through an ordinary or wrapped assignment to its own
            // name, analyzed now and run later by emit. A final variable whose type is not wrapped
            // instead has its initializer promoted to the declared type.
            if(!finalFlag) {
                if (type.isWrapped()) {
                    assignment = new WrappedAssignment(new Identifier(name), initializer);
                } else {
                    assignment = new Assignment(new Identifier(name), initializer);
                }
                assignment.setParent(getParent());
                assignment.analyze();
            } else if(!type.isWrapped()) {
                initializer = Promoter.promote(new Normalizer(initializer), type, getParent());
            }
        } else if (type instanceof ObjectType) {
            // With no initializer, an object type whose descriptor declares an initializer gets a
            // synthesized call on this variable to that initializer with no arguments, analyzed
            // and folded like any statement.
            ObjectDescriptor o = ((ObjectType) type).getDescriptor();
            assert Assertions.check(o.isAnalyzed());
            Initializer init = o.getInitializer();
            if (init != null) {
                assignment = new FunctionCall(
                        new FieldAccess(new Identifier(name), init.getName()),
                        Collections.EMPTY_LIST);
                assignment.setParent(getParent());
                assignment.setPosition(getPosition());
                assignment.analyze();
                assignment = assignment.fold();
            }
        }
    }

    @Override
    public TypedValue getValue() {
        assert Assertions.check(isAnalyzed());
        assert Assertions.check(value != null);
        return value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public DataType getType() {
        return type;
    }

    public VariableDeclaration finishVariable() throws EvalException {
        assert Assertions.check(isAnalyzed());
        type = type.resolveType();
        if (assignment != null)
            assignment = assignment.fold();
        return this;
    }

    /**
     * Only the type, name, initializer and position carry over: the copy is not final, not marked
     * used, and has no assignment or value until it is applied and validated again.
     */
    public VariableDeclaration copy() {
        VariableDeclaration p = new VariableDeclaration(
                type.copy(),
                name,
                initializer != null ? initializer.copyAsExpression() : null);
        p.setPosition(getPosition());
        return p;
    }

    @Override
    public Declaration getMember(String name) throws MemberNotFoundException, InvalidMemberAccessException {
        return type.findType(name);
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public boolean isUsed() {
        return used;
    }

    public Expression getInitializer() {
        return initializer;
    }

    public boolean isFinal() {
        return finalFlag;
    }

    public void setFinal(boolean finalFlag) {
        this.finalFlag = finalFlag;
    }

    @Override
    public Declaration copyDeclaration() {
        return copy();
    }

    @Override
    public Declaration finish() throws EvalException {
        return finishVariable();
    }

    @Override
    public Printable resolve() throws EvalException {
        return finishVariable();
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
