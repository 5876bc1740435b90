// Stand-in: the binding of a detail view to a layer, with the mode its sections open in.
package unnamed;

public class DetailBinding
{
	public DetailBinding(final LayerModel context, final Object mode)
	{
		this.context = context;
		this.mode = mode;
	}

	public LayerModel getContext()
	{
		return context;
	}

	public Object getMode()
	{
		return mode;
	}

	private final LayerModel context;
	private final Object mode;
}
