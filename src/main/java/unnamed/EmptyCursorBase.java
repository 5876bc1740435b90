/*
 * Base for a cursor that is always empty. It is initialized with an empty name, accepts no node,
 * and has no current item or selection. Its command factories must not be reached: with assertions
 * on they fail, and otherwise they return null, which the base-command methods pass on.
 */
package unnamed;

public abstract class EmptyCursorBase extends CursorBase {
    protected EmptyCursorBase() {
    }

    protected final void initializeEmpty(CursorHost host) {
        super.initCursor("", host);
        this.afterCursorInit();
    }

    @Override
    public boolean accepts(com.drarovan.ramona.core.ModelNode node) {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final CursorItem getCurrentItem() {
        return null;
    }

    @Override
    public final CursorSelection getSelection() {
        return null;
    }

    @Override
    public final CursorCommand createCommand(CursorItem item, CommandContext context) {
        assert AssertHelper.checkNotReached(false);

        return null;
    }

    /**
     * Unlike the item variant this method is not final, so a subclass may build a command for a
     * selection.
     */
    @Override
    public CursorCommand createCommand(CursorSelection selection) {
        assert AssertHelper.checkNotReached(false);

        return null;
    }

    @Override
    public CommandGroup createCommandGroup() {
        assert AssertHelper.checkNotReached(false);

        return null;
    }

    /**
     * Returns null, because getCurrentItem is final and always returns null.
     */
    @Override
    public CursorEntry getEntry() {
        return this.getCurrentItem();
    }

    @Override
    public Command createBaseCommand(CursorSelection selection) {
        return this.createCommand(selection);
    }

    @Override
    public Command createBaseCommand(CursorItem item, CommandContext context) {
        return this.createCommand(item, context);
    }
}
