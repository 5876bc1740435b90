// Stand-in: the receiver of sources for a source selector.
package unnamed;

public class DefaultSourceReceiver implements SourceReceiver
{
	public DefaultSourceReceiver(final SourceSelectorBase selector)
	{
		mSelector = selector;
	}

	public SourceSelectorBase getSelector()
	{
		return mSelector;
	}

	private final SourceSelectorBase mSelector;
}
