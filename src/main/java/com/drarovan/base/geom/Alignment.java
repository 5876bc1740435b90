package com.drarovan.base.geom;

/** Where content sits in the room it has. */
public enum Alignment
{
	CENTER, TOP, BOTTOM, LEFT
}
