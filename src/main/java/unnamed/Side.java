package unnamed;

/** The side of a view where a node's label goes. */
public enum Side
{
	LEFT, RIGHT, TOP, BOTTOM, NONE
}
