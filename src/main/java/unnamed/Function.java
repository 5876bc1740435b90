/*
 * Declaration of a builtin function known by its source name and an IR symbol. The compile context
 * is passed to its return type and parameter types, which validation then analyzes. The function
 * type is rebuilt from those parts whenever it is asked for. Emitting writes only a declaration of
 * the symbol, with no body.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A builtin function: known to the compiler by name and IR symbol, declared, not defined. */
final class Function extends Declaration {
    private final String name;
    private final String symbol;
    private DataType returnType;
    /**
     * Raw list whose elements are cast to Param everywhere they are read.
     */
    private final List params;

    Function(final String name, final String symbol, final DataType returnType, final List params) {
        this.name = name;
        this.symbol = symbol;
        this.returnType = returnType;
        this.params = params;
    }

    List getArgs() {
        return params;
    }

    DataType getArg(final int index) {
        return ((Param) params.get(index)).getType();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void apply(final CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        // The return type and each parameter's variable type get the context as parent, which
        // their analysis in validate relies on.
        returnType.setParent(visitor);
        for (final Object param : params) {
            ((Param) param).getVariableType().setParent(visitor);
        }
    }

    @Override
    protected void validate() throws EvalException {
        returnType.analyze();
        // The return type is replaced by its resolved form, which getDeclaredType and emit then
        // use.
        returnType = returnType.resolve();
        for (final Object param : params) {
            ((Param) param).analyze();
        }
    }

    @Override
    public Type getDeclaredType() {
        // Built anew on each call, one entry per parameter in order.
        final List<Type> types = new ArrayList<Type>();
        for (int i = 0; i < params.size(); i++) {
            types.add(getArg(i));
        }
        return new FunctionType(returnType, types);
    }

    @Override
    public TypedValue getValue() {
        // The value is the IR global symbol, so symbol sqrtf becomes @sqrtf with the function
        // type.
        return new TypedValue("@" + symbol, getDeclaredType());
    }

    @Override
    public void emit(final IrBuilder builder) throws IOException {
        builder.declareFunction(returnType, symbol, params);
    }

    @Override
    public Object clone() {
        final List copies = new ArrayList();
        for (final Object param : params) {
            copies.add(((Param) param).copyParam());
        }
        // Parameters and the return type are copied too, so the clone does not share them with
        // this declaration.
        final Function copy = new Function(name, symbol, returnType.copy(), copies);
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        // Writes a prototype: return type, name, the parameters separated by ", ", then ");" and a
        // line end.
        returnType.write(out);
        out.write(" " + name + "(");
        for (int i = 0; i < params.size(); i++) {
            if (i > 0) {
                out.write(", ");
            }
            ((Param) params.get(i)).write(out);
        }
        out.writeLine(");");
    }
}
