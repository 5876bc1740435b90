// Stand-in: the octave value of an arpeggiator proxy, a settable integer that passes its values
// through unchanged.
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.control_surface.values.SettableIntegerValueProxy;

class ArpeggiatorProxyClosure extends SettableIntegerValueProxy
{
	ArpeggiatorProxyClosure(final ArpeggiatorProxy arpeggiator, final ControlSurfaceObject parent, final int defaultValue)
	{
		super(parent, defaultValue);
	}
}
