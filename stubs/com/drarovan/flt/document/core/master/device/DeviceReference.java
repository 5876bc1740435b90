// Stand-in: the reference of a parameter to its device in the application's document.
package com.drarovan.flt.document.core.master.device;

public interface DeviceReference extends unnamed.DeviceObject
{
	void setParent(unnamed.ChildProperty property, com.drarovan.ramona.core.CoreObject parent);
}
