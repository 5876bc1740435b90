// Stand-in: the GUI toolkit's rectangle, in pixels; grow() widens it in place.
package com.drarovan.base.geom;

import java.awt.geom.Point2D;

public class Rect
{
	public Rect(final double x, final double y, final double width, final double height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public double getX()
	{
		return x;
	}

	public double getY()
	{
		return y;
	}

	public double getWidth()
	{
		return width;
	}

	public double getHeight()
	{
		return height;
	}

	public double getMaxX()
	{
		return x + width;
	}

	public double getMaxY()
	{
		return y + height;
	}

	public Point2D getCenter()
	{
		return new Point2D.Double(x + width / 2, y + height / 2);
	}

	public void grow(final double dx, final double dy)
	{
		x -= dx;
		y -= dy;
		width += 2 * dx;
		height += 2 * dy;
	}

	private double x;
	private double y;
	private double width;
	private double height;
}
