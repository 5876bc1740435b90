/*
 * Lowers check(condition) to a guard built in validate: an if-statement on the negated condition
 * whose body is a trap, given this statement's position and parent and then analyzed. Code
 * generation emits only that guard, so validate must run first, because the guard is null until
 * then.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A run-time check: the program traps when the condition does not hold. */
final class Check extends Statement {
    private final Expression condition;
    private IfThen guard;

    Check(final Expression condition) {
        this.condition = condition;
    }

    @Override
    public void apply(final CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        condition.setParent(visitor);
    }

    @Override
    protected void validate() throws EvalException {
        guard = new IfThen(new LogicalNot(condition), new TrapStatement(false), null);
        guard.setPosition(getPosition());
        guard.setParent(getParent());
        guard.analyze();
    }

    @Override
    void generateCode(final IrBuilder builder) throws IOException, EvalException {
        guard.emit(builder);
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        out.write("check(");
        condition.write(out);
        out.writeLine(");");
    }
}
