// Stand-in: a route node for a modulation source.
package unnamed;

public class SourceNode extends GraphNode
{
	public SourceNode(final GraphNode parent, final Side side, final String key, final ModulationSource source)
	{
		super(parent, side, key);
		this.source = source;
	}

	public ModulationSource getSource()
	{
		return source;
	}

	private final ModulationSource source;
}
