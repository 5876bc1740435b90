/*
 * A template argument that carries a type. Validation analyzes the type and replaces it with its
 * resolved form, so later reads see the resolved type. A copy holds a copy of the type and keeps
 * the source position.
 */
package unnamed;

import com.drarovan.base.io.Printer;
import java.io.IOException;

public final class ValueArg extends TemplateArg {
    private DataType value;

    ValueArg(DataType value) {
        this.value = value;
    }

    public ValueArg copyValueArg() {
        ValueArg valueArg = new ValueArg(value.copy());
        valueArg.setPosition(getPosition());
        return valueArg;
    }

    @Override
    protected void validate() throws EvalException {
        value.analyze();
        value = value.resolve();
    }

    @Override
    public void apply(CompileContext visitor) throws ExpressionException, AnalysisException {
        super.apply(visitor);
        // Skipped if the type is already applied, since it may be shared with other nodes.
        if (!value.isApplied()) {
            value.apply(visitor);
        }
    }

    @Override
    public void write(Printer printer) throws IOException {
        value.write(printer);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ValueArg) {
            ValueArg arg = (ValueArg)other;
            // Equality uses the types' equals while the hash uses the type's identity; both serve
            // TemplateRef's use as a cache key.
            return value.equals(arg.value);
        } else {
            return false;
        }
    }

    public DataType getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return value.getIdentity().hashCode();
    }

    @Override
    public TemplateArg copy() {
        return copyValueArg();
    }

    @Override
    public Printable copyAsNode() {
        return copyValueArg();
    }

    @Override
    public Object clone() {
        return copyValueArg();
    }
}
