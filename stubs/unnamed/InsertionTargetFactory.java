// Stand-in: the application's drag and drop of controller-API objects, which asks a factory where a
// dragged object goes.
package unnamed;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceDocumentObjectProxy;

public abstract class InsertionTargetFactory
{
	protected InsertionTargetFactory(final ControlSurfaceDocumentObjectProxy parent)
	{
		this.parent = parent;
	}

	protected abstract InsertionPoint createInsertionPoint(ObjectProxy proxy, DragOperation drag);

	protected abstract InsertionTarget findNextInsertionTarget(ObjectProxy proxy);

	private final ControlSurfaceDocumentObjectProxy parent;
}
