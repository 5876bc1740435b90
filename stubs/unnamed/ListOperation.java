// Stand-in: an edit operation of the application on a list of items and its selection.
package unnamed;

import java.util.List;

public abstract class ListOperation
{
	public abstract void applyToItems(List items, double start, double end);

	public abstract void applyToSelection(List items, double start, double end);
}
