// Stand-in: a route node for the amount of a modulation.
package unnamed;

public class AmountNode extends GraphNode
{
	public AmountNode(final GraphNode parent, final Side side, final String key, final ModulationSource amountSource)
	{
		super(parent, side, key);
		this.amountSource = amountSource;
	}

	public ModulationSource getAmountSource()
	{
		return amountSource;
	}

	private final ModulationSource amountSource;
}
