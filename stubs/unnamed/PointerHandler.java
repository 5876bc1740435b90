// Stand-in: the GUI toolkit's handler of a pointer press on a view.
package unnamed;

public interface PointerHandler
{
	void pressed(double x, double y);
}
