/*
 * Describes a function signature as a return type and an ordered list of parameter types. One
 * constructor copies a MethodDecl's current parameter types into a new list, and the other stores
 * the given list as it is. resolveTypes() swaps every member for its resolved form in place and
 * returns this same object. Both rendering methods print the return type followed by the
 * comma-separated parameters in parentheses.
 */
package unnamed;

import com.drarovan.base.io.TextOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FunctionType extends Type {
    private Type returnType;
    private final List<Type> paramTypes;

    FunctionType(final MethodDecl declaration) {
        this.returnType = declaration.getReturnType();
        this.paramTypes = new ArrayList<Type>();

        // A snapshot: parameters added to the declaration later appear only in a FunctionType
        // built afterwards.
        for (final Param arg : (List<Param>) declaration.getParams()) {
            this.paramTypes.add(arg.getVariableType());
        }
    }

    FunctionType(final Type returnType, final List<Type> paramTypes) {
        this.returnType = returnType;
        // Not copied, so resolveTypes() writes its results into the caller's list.
        this.paramTypes = paramTypes;
    }

    public FunctionType resolveTypes() throws EvalException {
        for (int i = 0; i < paramTypes.size(); i++) {
            paramTypes.set(i, paramTypes.get(i).resolve());
        }
        returnType = returnType.resolve();
        return this;
    }

    @Override
    public String getTypeName() {
        final StringBuilder sb = new StringBuilder(returnType.getTypeName() + " (");

        // The flag puts a separator before every parameter but the first; a return type named int
        // with parameters int and float gives int (int, float), and no parameters give int ().
        boolean first = true;
        for (final Type paramType : paramTypes) {
            if (first) {
                first = false;
            } else {
                sb.append(", ");
            }
            sb.append(paramType.getTypeName());
        }

        sb.append(")");

        return sb.toString();

    }

    @Override
    public void write(final TextOutput output) throws IOException {
        this.returnType.write(output);
        output.append(" (");
        boolean first = true;
        for (final Type paramType : paramTypes) {
            if (first) {
                first = false;
            } else {
                output.append(", ");
            }
            paramType.write(output);
        }
        output.appendChar(')');
    }

    @Override
    public int getWidth() {
        return 8;
    }

    @Override
    public int getTypeKind() {
        return 8;
    }

    @Override
    public Type copyType() {
        throw new IllegalStateException("not yet");
    }

    public Type getResultType() {
        return this.returnType;
    }

    public Type getParamType(final int index) {
        return this.paramTypes.get(index);
    }

    @Override
    public Type resolve() throws EvalException {
        return resolveTypes();
    }

    @Override
    public SyntaxNode resolveNode() throws EvalException {
        return resolveTypes();
    }

    @Override
    public SyntaxNode copyNode() {
        return copyType();
    }

    @Override
    public Object clone() {
        return copyType();
    }
}
