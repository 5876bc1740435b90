// Stand-in: the GUI toolkit's kind of pointer.
package unnamed;

public enum PointerKind
{
	MOUSE
}
