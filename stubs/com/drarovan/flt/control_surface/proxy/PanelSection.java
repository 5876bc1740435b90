// Stand-in: the proxy of one panel of the project window, such as the arranger. Its target is the
// project document.
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.ProjectDocument;

public abstract class PanelSection extends ProjectDocumentProxy
{
	public PanelSection(final ControlSurfaceObject parent, final String name, final String panelKey, final int permissionId)
	{
		super(parent);
		setKey(name);
	}

	public ProjectDocument getDocument()
	{
		return getTarget();
	}
}
