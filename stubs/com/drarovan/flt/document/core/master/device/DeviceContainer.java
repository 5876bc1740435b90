// Stand-in: the container of a device of the application's document, which may take a sync value.
package com.drarovan.flt.document.core.master.device;

import unnamed.SyncSource;

public interface DeviceContainer
{
	SyncSource getSyncSource();

	void setSyncValue(Object value);
}
