/*
 * Names the two directions of an axis and converts between them: of picks one from a horizontal
 * flag, and perpendicular returns the other one.
 */
package com.drarovan.base.geom;

/** The direction of an axis. */
public enum Orientation
{
	HORIZONTAL, VERTICAL;

	public static Orientation of(final boolean horizontal)
	{
		return horizontal ? HORIZONTAL : VERTICAL;
	}

	public boolean isHorizontal()
	{
		return this == HORIZONTAL;
	}

	public boolean isVertical()
	{
		return this == VERTICAL;
	}

	public Orientation perpendicular()
	{
		return isHorizontal() ? VERTICAL : HORIZONTAL;
	}
}
