package unnamed;

/** Selects the named node under the pointer in a modulation graph, or none. */
class NodeSelectHandler implements PointerHandler
{
	NodeSelectHandler(final ModulationGraphView view)
	{
		this.view = view;
	}

	@Override
	public void pressed(final double x, final double y)
	{
		view.setSelectedNode(view.findNodeAt(x, y));
	}

	private final ModulationGraphView view;
}
