// Stand-in: the base of the application's catalog entries (commands): name, label, order, group
// and default binding.
package unnamed;

public abstract class CatalogEntry
{
	protected String name;

	protected void initialize(final CommandContext context, final String name, final String label)
	{
		this.name = name;
		mLabel = label;
	}

	protected void configure(final int order, final int groupId, final Binding defaultBinding)
	{
		mOrder = order;
		mGroupId = groupId;
		mDefaultBinding = defaultBinding;
	}

	public abstract String getFileName();

	private String mLabel;
	private int mOrder;
	private int mGroupId;
	private Binding mDefaultBinding;
}
