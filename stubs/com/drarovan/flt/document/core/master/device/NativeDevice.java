// Stand-in: a device of the application's own (not a plug-in), made from a definition.
package com.drarovan.flt.document.core.master.device;

import java.util.UUID;

public interface NativeDevice extends DeviceNode
{
	DeviceContainer getContainer();

	UUID getDefinitionId();

	String getName();
}
