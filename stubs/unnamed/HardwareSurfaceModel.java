// Stand-in: the on-screen model of a hardware surface: its size in millimetres and the models of
// its controls, lights and elements. Deleting it tells the surface, which drops it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HardwareSurfaceModel implements DeletableObject
{
	public static HardwareSurfaceModel create()
	{
		return new HardwareSurfaceModel();
	}

	public void setSurface(final ProxyHardwareSurface surface)
	{
		mSurface = surface;
	}

	public void setWidthInMM(final double width)
	{
		mWidth = width;
	}

	public void setHeightInMM(final double height)
	{
		mHeight = height;
	}

	public double[] getSizeInMM()
	{
		return new double[] {mWidth, mHeight};
	}

	public void addChild(final Object child)
	{
		mChildren.add(child);
	}

	public List<Object> getChildren()
	{
		return mChildren;
	}

	public boolean isDeleted()
	{
		return mDeleted;
	}

	/** The model's owner is the model itself, as nothing else holds it here. */
	public Object getOwner()
	{
		return this;
	}

	@Override
	public void delete()
	{
		mDeleted = true;
		mSurface.removeDriver(this);
	}

	private ProxyHardwareSurface mSurface;
	private double mWidth;
	private double mHeight;
	private final List<Object> mChildren = new ArrayList<>();
	private boolean mDeleted;
}
