package unnamed;

/** A source named by its descriptor, which presents through a handle when asked to. */
public class DescriptorSource extends DescriptorBasedSource
{
	public static DescriptorSource create(final Descriptor descriptor)
	{
		return new DescriptorSource(descriptor);
	}

	protected DescriptorSource(final Descriptor descriptor)
	{
		super(descriptor);
	}

	@Override
	public String nameFor(final ItemContext item)
	{
		return getDescriptor().getName();
	}

	@Override
	public String shortNameFor(final ItemContext item)
	{
		return getDescriptor().getName();
	}

	@Override
	protected PresenterHandle createHandle(final boolean b)
	{
		return b ? new PresenterHandle() : null;
	}
}
