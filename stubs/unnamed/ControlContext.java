// Stand-in: the context a control of the GUI is attached to: its owner, the services it offers
// and the receivers of its sources.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ControlContext
{
	public ControlContext(final Object owner, final Object... services)
	{
		mOwner = owner;
		mServices = List.of(services);
	}

	public Object getOwner()
	{
		return mOwner;
	}

	public Object getService(final Class type)
	{
		for (final Object service : mServices)
			if (type.isInstance(service))
				return service;
		return null;
	}

	public void addReceiver(final SourceReceiver receiver)
	{
		mReceivers.add(receiver);
	}

	public void removeReceiver(final SourceReceiver receiver)
	{
		mReceivers.remove(receiver);
	}

	public List<SourceReceiver> getReceivers()
	{
		return mReceivers;
	}

	private final Object mOwner;
	private final List<Object> mServices;
	private final List<SourceReceiver> mReceivers = new ArrayList<>();
}
