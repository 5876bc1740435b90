/*
 * Stands for a type that is named by a value of the scope. validate asks the scope to resolve the
 * name and keeps the result as target. Every type query then delegates to that target, while write
 * prints only the name.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A type named by a value of the scope, such as a template parameter or a type alias. */
final class ValueRef extends DataType {
    private final String name;
    private DataType target;

    ValueRef(final String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }

    @Override
    protected void validate() throws EvalException {
        // target stays null until this runs, so resolve, getTypeName, getWidth and getKind all
        // need validate to have run first.
        target = getContext().getScope().lookupValue(this);
    }

    @Override
    public DataType resolve() {
        return target;
    }

    @Override
    public String getTypeName() {
        return target.getTypeName();
    }

    @Override
    public int getWidth() {
        return target.getWidth();
    }

    @Override
    protected int getKind() {
        return target.getKind();
    }

    /**
     * The copy keeps the name and position but not the resolved target, so it must be validated
     * again before it is queried.
     */
    @Override
    public DataType copy() {
        final ValueRef ref = new ValueRef(name);
        ref.setPosition(getPosition());
        return ref;
    }

    @Override
    public void write(final SourceWriter out) throws IOException {
        out.write(name);
    }
}
