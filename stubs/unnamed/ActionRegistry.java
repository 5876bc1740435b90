// Stand-in: the application's registry of the actions a user performs, current while it runs one.
// Nothing here makes a registry, so controls take their direct path.
package unnamed;

public class ActionRegistry
{
	public static ActionRegistry current()
	{
		return sCurrent;
	}

	public void submit(final ValueAction action)
	{
		final ActionRegistry outer = sCurrent;
		sCurrent = this;
		try
		{
			action.run();
		}
		finally
		{
			sCurrent = outer;
		}
	}

	private static ActionRegistry sCurrent;
}
