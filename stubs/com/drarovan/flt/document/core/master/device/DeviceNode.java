// Stand-in: a device on a track of the application's document, with its modulators and modules.
package com.drarovan.flt.document.core.master.device;

import java.util.Collection;
import unnamed.TrackComponent;

public interface DeviceNode extends TrackComponent
{
	Collection<Modulator> getModulators();

	Collection<DeviceModule> getModules();
}
