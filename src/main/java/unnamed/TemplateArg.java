/*
 * Base for template arguments; node copying and clone both forward to the subclass's copy.
 */
package unnamed;

public abstract class TemplateArg extends Printable {
    public abstract TemplateArg copy();

    @Override
    public Printable copyAsNode() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
