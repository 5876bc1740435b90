package unnamed;

/** How a drag acts. */
public enum DragMode
{
	DEFAULT
}
