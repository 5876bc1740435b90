/*
 * Carries an if statement through the compiler's phases. apply links the condition and branches to
 * the context, validate checks that the condition is boolean and analyzes the branches, and
 * allocate lets each present branch claim storage. generateCode emits the condition, then a
 * conditional branch to labeled blocks. write prints the statement back as source.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** Runs one statement if a boolean condition holds, else another one (if given). */
final class IfThen extends Statement {
    private Expression condition;
    private final Statement thenPart;
    private final Statement elsePart;

    IfThen(final Expression condition, final Statement thenPart, final Statement elsePart) {
        this.condition = condition;
        this.thenPart = thenPart;
        this.elsePart = elsePart;
    }

    @Override
    public void apply(final CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        condition.setParent(visitor);
        thenPart.setParent(visitor);
        if (elsePart != null) {
            elsePart.setParent(visitor);
        }
    }

    @Override
    protected void validate() throws EvalException {
        // The condition is wrapped, analyzed, then replaced by its simplified form, and that
        // simplified expression is the one that is type-checked and emitted.
        condition = new Normalizer(condition);
        condition.analyze();
        condition = condition.simplify();
        // A condition of any other type, such as int, is rejected with the condition's type.
        if (!(condition.getType() instanceof BoolType)) {
            throw new TypeMismatchException(this, condition.getType());
        }
        thenPart.analyze();
        if (elsePart != null) {
            elsePart.analyze();
        }
    }

    @Override
    void allocate(final IrBuilder builder) throws IOException {
        thenPart.allocate(builder);
        if (elsePart != null) {
            elsePart.allocate(builder);
        }
    }

    @Override
    void generateCode(final IrBuilder builder) throws IOException, EvalException {
        // Emitted first so that its value exists before condBranch reads it.
        condition.emit(builder);
        // A new id for each statement keeps block names unique; with id 3 the blocks are then3,
        // else3 and end3.
        final int id = builder.nextLabelId();
        final String end = "end" + id;
        // Without an else part, a false condition jumps straight to the end block.
        final String otherwise = elsePart == null ? end : "else" + id;
        builder.condBranch(condition.getValue(), "then" + id, otherwise);
        builder.startBlock("then" + id);
        thenPart.emit(builder);
        // Ends the then block with a jump so that control does not run on into the else block that
        // follows.
        builder.branchTo(end);
        if (elsePart != null) {
            builder.startBlock(otherwise);
            elsePart.emit(builder);
            builder.branchTo(end);
        }
        builder.startBlock(end);
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        out.write("if (");
        condition.write(out);
        out.writeLine(")");
        out.indent();
        Block.writeStatement(out, thenPart);
        out.unindent();
        if (elsePart != null) {
            out.writeLine("else");
            out.indent();
            Block.writeStatement(out, elsePart);
            out.unindent();
        }
    }
}
