/*
 * Resolves and emits a call. Validation analyzes the arguments first and then the callee. The
 * callee's declaration then chooses the target: an overload picked by the arguments, a method that
 * accepts them, a builtin, or, with no declaration, a pointer to a function. The chosen function
 * type then drives promotion of each argument to its parameter type and gives the call's result
 * type. Evaluation emits the arguments, then the call through either the declared function's
 * symbol or the evaluated pointer.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls a declared function (one of an overload set, a builtin or a method) or a function
 * pointer; the arguments are read and converted to the parameter types.
 */
class FunctionCall extends AbstractLeafExpression {
    private Expression callee;
    private final List<Expression> args;
    private Declaration function;
    private FunctionType functionType;

    FunctionCall(final Expression callee, final List args) {
        this.callee = callee;
        // The arguments are copied into a list of this call's own, since validate replaces its
        // elements.
        this.args = new ArrayList<Expression>(args);
    }

    @Override
    public void apply(final CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        callee.setParent(visitor);
        for (final Expression arg : args) {
            arg.setParent(visitor);
        }
    }

    @Override
    protected void validate() throws EvalException {
        for (int i = 0; i < args.size(); i++) {
            // Each argument is wrapped twice in Normalizer, analyzed and simplified, and the
            // result replaces it in the list.
            final Expression arg = new Normalizer(new Normalizer(args.get(i)));
            arg.analyze();
            args.set(i, arg.simplify());
        }
        // The callee comes after the arguments, so select and accepts below see already analyzed
        // arguments.
        callee.analyze();
        final Declaration declaration = callee.getDeclaration();
        // An overload set picks one declaration from the arguments; a method is taken only if it
        // accepts them, and each such call increments its call count.
        if (declaration instanceof OverloadSet) {
            function = ((OverloadSet) declaration).select(args);
        } else if (declaration instanceof MethodDecl && ((MethodDecl) declaration).accepts(args)) {
            ((MethodDecl) declaration).incrementCallCount();
            function = declaration;
        } else if (declaration instanceof Function) {
            function = declaration;
        } else if (declaration == null) {
            // With no declaration the callee is an expression, and it is callable only if its
            // normalized type points to a function type.
            callee = Normalizer.normalize(callee);
            if (callee.getType() instanceof PointerType && ((PointerType) callee.getType()).pointee instanceof FunctionType) {
                functionType = (FunctionType) ((PointerType) callee.getType()).pointee;
            }
        }
        if (function != null) {
            functionType = (FunctionType) function.getDeclaredType();
        } else if (functionType == null) {
            // A method that rejects the arguments, any other declaration, or an expression that is
            // not a function pointer ends here.
            throw new EvalException("No function " + callee.describe() + " takes these arguments", getPosition());
        }
        for (int i = 0; i < args.size(); i++) {
            // Each argument is converted to its parameter type in the call's context.
            args.set(i, Promoter.promote(args.get(i), (DataType) functionType.getParamType(i), getParent()));
        }
    }

    @Override
    DataType getType() {
        // Null until validation has found a function type.
        return functionType == null ? null : (DataType) functionType.getResultType();
    }

    @Override
    protected TypedValue evaluate(final IrBuilder builder) throws IOException, EvalException {
        final List<TypedValue> values = new ArrayList<TypedValue>();
        // The arguments are emitted left to right, before the callee, so their IR precedes the
        // call.
        for (final Expression arg : args) {
            values.add(arg.evaluate(builder));
        }
        final TypedValue target = function != null
                ? function.getValue()
                : new TypedValue(callee.evaluate(builder).text, functionType);
        return builder.call(functionType.getResultType(), target, values);
    }

    @Override
    public FunctionCall copy() {
        final List<Expression> copies = new ArrayList<Expression>();
        for (final Expression arg : args) {
            copies.add(arg.copy());
        }
        // The copy gets the callee and arguments as written but no resolved function or type, so
        // it must be validated again.
        final FunctionCall copy = new FunctionCall(callee.copy(), copies);
        copy.setPosition(getPosition());
        return copy;
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        callee.write(out);
        out.write('(');
        boolean first = true;
        for (final Expression arg : args) {
            if (!first) {
                out.write(", ");
            }
            first = false;
            arg.write(out);
        }
        out.write(')');
    }
}
