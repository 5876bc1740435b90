// Stand-in: a bank of the project's cue markers, of a fixed size. Its target is the project document.
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.CueMarkerBank;

public class CueMarkerBankProxy extends ProjectDocumentProxy implements CueMarkerBank
{
	public CueMarkerBankProxy(final ControlSurfaceObject parent, final String key, final int size)
	{
		super(parent);
		setKey(key + "/CueMarkerBank" + size);
	}
}
