// Stand-in: the base of the audio engine's device definitions: a name, the inputs and parameters,
// and the outputs.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DeviceDefinition
{
	protected void initDefaults()
	{
	}

	protected void initParameters()
	{
		createParameters();
	}

	protected abstract void createParameters();

	public void initSvf()
	{
	}

	public String getName()
	{
		return mName;
	}

	public void setName(final String name)
	{
		mName = name;
	}

	public DeviceDefinition getPortContext()
	{
		return this;
	}

	public void add(final Object element)
	{
		mElements.add(element);
	}

	public void addOutput(final PortFactory.Port port)
	{
		mOutputs.add(port);
	}

	public List<Object> getElements()
	{
		return Collections.unmodifiableList(mElements);
	}

	public List<PortFactory.Port> getOutputs()
	{
		return Collections.unmodifiableList(mOutputs);
	}

	/** @return whether the device has a name and an output */
	public boolean isValid()
	{
		return mName != null && !mOutputs.isEmpty();
	}

	private final List<Object> mElements = new ArrayList<>();
	private final List<PortFactory.Port> mOutputs = new ArrayList<>();
	private String mName;
}
