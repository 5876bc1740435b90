// Stand-in: a proxy whose target is the project document itself.
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.ProjectDocument;

public abstract class ProjectDocumentProxy extends ControlSurfaceDocumentObjectProxy<ProjectDocument>
{
	public ProjectDocumentProxy(final ControlSurfaceObject parent)
	{
		super(parent);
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
