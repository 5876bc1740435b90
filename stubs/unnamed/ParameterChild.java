// Stand-in: an object that an automatable parameter owns in the application's document: its source,
// its device reference or its automation lane. It keeps the property and the parent that setParent
// hands it.
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceReference;
import com.drarovan.ramona.core.CoreObject;

public class ParameterChild implements ParameterSource, SourceObject, DeviceReference, ParameterLane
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
