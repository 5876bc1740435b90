// Stand-in: the proxy of one panel of the project window, such as the arranger. Its target is the
// project document.
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.ProjectDocument;

public abstract class PanelSection extends ControlSurfaceDocumentObjectProxy<ProjectDocument>
{
	public PanelSection(final ControlSurfaceObject parent, final String name, final String panelKey, final int permissionId)
	{
		super(parent);
		setKey(name);
	}

	protected abstract Class getPanelLayoutType();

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

	public ProjectDocument getDocument()
	{
		return getTarget();
	}
}
