// Stand-in: the reference of an automatable parameter to its device in the application's document;
// it keeps the property and the parent that setParent hands it.
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.CoreObject;
import unnamed.ChildProperty;

public class DeviceReferenceImpl implements DeviceReference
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
