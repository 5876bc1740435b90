// Stand-in: the action registry under the name the relative controls use.
package unnamed;

public class ControlSurfaceDispatcher extends ActionRegistry
{
	public static ControlSurfaceDispatcher getCurrent()
	{
		return current() instanceof ControlSurfaceDispatcher ? (ControlSurfaceDispatcher) current() : null;
	}

	public void dispatch(final ControlBinding binding)
	{
		submit(binding);
	}
}
