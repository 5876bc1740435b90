// Stand-in: clip content that holds a device of the application's document.
package com.drarovan.flt.document.core.master.device;

public interface DeviceHolder
{
	Object getDevice();
}
