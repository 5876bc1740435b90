// Stand-in: a document as the target of a hardware surface's controls: it makes their targets.
package com.drarovan.flt.document.core.iface;

import unnamed.HardwareTarget;
import unnamed.RelativeControlTarget;

public interface DocumentTarget
{
	boolean isActive();

	boolean isSuspended();

	HardwareTarget lookupTarget(boolean takeOverDisabled);

	RelativeControlTarget createRelativeControlTarget(double sensitivity, double stepSize);
}
