/*
 * Gives a surface element other than a control its id and optional bounds, and turns them into an
 * on-screen model. The constructor registers the element with its surface. setBounds may only run
 * while the driver initializes, and writeLayout copies the id in every case but the bounds only
 * once they are set.
 */
package unnamed;

import com.drarovan.extension.controller.api.HardwareElement;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/** An element of a hardware surface other than a control. It registers with its surface. */
public abstract class HardwareElementProxy extends ControlSurfaceObject implements HardwareElement
{
	protected HardwareElementProxy(final ProxyHardwareSurface surface, final String id)
	{
		super(surface);
		mId = id;
		// Runs before any subclass constructor body, so the surface receives the element before
		// the subclass fields are assigned.
		surface.addElement(this);
	}

	@Override
	public String getId()
	{
		return mId;
	}

	@Override
	public void setBounds(final double x, final double y, final double width, final double height)
	{
		checkIsInitializingDriver();
		atLeast(x, 0.0, "x");
		atLeast(y, 0.0, "y");
		greaterThan(width, 0.0, "width");
		greaterThan(height, 0.0, "height");
		// Kept in x, y, width, height order, which writeLayout reads back by index; setBounds(0,
		// 10, 40, 20) gives x 0, y 10, width 40 and height 20.
		mBounds = new double[] {x, y, width, height};
	}

	public boolean hasLayout()
	{
		return mBounds != null;
	}

	/** The element's on-screen model. */
	public ElementModel createLayout()
	{
		return writeLayout(new ElementModel());
	}

	protected <T extends ElementModel> T writeLayout(final T model)
	{
		model.setId(mId);
		// Without setBounds the model gets only the id and keeps its own position and size.
		if (mBounds != null)
		{
			model.setX(mBounds[0]);
			model.setY(mBounds[1]);
			model.setWidth(mBounds[2]);
			model.setHeight(mBounds[3]);
		}
		return model;
	}

	private final String mId;
	private double[] mBounds;
}
