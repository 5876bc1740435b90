// Stand-in: an element in the on-screen model of a hardware surface: its id and bounds.
package unnamed;

public class ElementModel implements BoundsDescriptor
{
	public void setId(final String id)
	{
		mId = id;
	}

	public String getId()
	{
		return mId;
	}

	@Override
	public void setX(final double x)
	{
		mX = x;
	}

	@Override
	public void setY(final double y)
	{
		mY = y;
	}

	@Override
	public void setWidth(final double width)
	{
		mWidth = width;
	}

	@Override
	public void setHeight(final double height)
	{
		mHeight = height;
	}

	public double[] getBounds()
	{
		return new double[] {mX, mY, mWidth, mHeight};
	}

	private String mId;
	private double mX;
	private double mY;
	private double mWidth;
	private double mHeight;
}
