// Stand-in: the base of the cursors of the application's views: a named cursor on a host.
package unnamed;

import com.drarovan.ramona.core.ModelNode;

public abstract class CursorBase
{
	protected void initCursor(final String name, final CursorHost host)
	{
	}

	protected void afterCursorInit()
	{
	}

	public abstract boolean accepts(ModelNode node);

	public abstract boolean isEmpty();

	public abstract CursorItem getCurrentItem();

	public abstract CursorSelection getSelection();

	public abstract CursorCommand createCommand(CursorItem item, CommandContext context);

	public abstract CursorCommand createCommand(CursorSelection selection);

	public abstract CommandGroup createCommandGroup();

	public abstract CursorEntry getEntry();

	public abstract Command createBaseCommand(CursorSelection selection);

	public abstract Command createBaseCommand(CursorItem item, CommandContext context);
}
