// Stand-in: the GUI toolkit's list of a detail view's sections, bound to its host and listener.
package unnamed;

public class SectionList
{
	public SectionList(final DetailBinding binding)
	{
		this.binding = binding;
	}

	public void bind(final SectionHost host, final SectionListener listener)
	{
		this.host = host;
		this.listener = listener;
	}

	public SectionHost getHost()
	{
		return host;
	}

	private final DetailBinding binding;
	private SectionHost host;
	private SectionListener listener;
}
