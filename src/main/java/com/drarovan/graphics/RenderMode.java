package com.drarovan.graphics;

/** What a painter draws next: lines are stroked with their ends and joins rounded. */
public enum RenderMode
{
	LINE
}
