// Stand-in: the automation lane of an automatable parameter in the application's document; it keeps
// the property and the parent that setParent hands it.
package unnamed;

import com.drarovan.ramona.core.CoreObject;

public class ParameterLaneImpl implements ParameterLane
{
	@Override
	public void setParent(final ChildProperty property, final CoreObject parent)
	{
		mProperty = property;
		mParent = parent;
	}

	public ChildProperty getProperty()
	{
		return mProperty;
	}

	public CoreObject getParent()
	{
		return mParent;
	}

	private ChildProperty mProperty;
	private CoreObject mParent;
}
