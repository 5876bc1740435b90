// Stand-in: a bank of the project's cue markers, of a fixed size. Its target is the project document.
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.CueMarkerBank;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.ProjectDocument;

public class CueMarkerBankProxy extends ControlSurfaceDocumentObjectProxy<ProjectDocument> implements CueMarkerBank
{
	public CueMarkerBankProxy(final ControlSurfaceObject parent, final String key, final int size)
	{
		super(parent);
		setKey(key + "/CueMarkerBank" + size);
	}

	@Override
	public Class getTargetType()
	{
		return ProjectDocument.class;
	}

	@Override
	protected Document getDocumentFromTarget(final ProjectDocument target)
	{
		return target;
	}

	@Override
	protected void connectToTarget(final ProjectDocument target)
	{
	}

	@Override
	protected void disconnectFromTarget(final ProjectDocument target)
	{
	}
}
