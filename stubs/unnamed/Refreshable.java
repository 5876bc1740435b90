// Stand-in: a component of the GUI toolkit that refreshes from its model.
package unnamed;

public interface Refreshable
{
	void refresh();
}
