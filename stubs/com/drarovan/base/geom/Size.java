// Stand-in: the GUI toolkit's size of a view, in pixels.
package com.drarovan.base.geom;

public class Size
{
	public static Size empty()
	{
		return new Size(0, 0);
	}

	public Size(final long width, final long height)
	{
		this.width = width;
		this.height = height;
	}

	public long getWidth()
	{
		return width;
	}

	public long getHeight()
	{
		return height;
	}

	private final long width;
	private final long height;
}
