// Stand-in: the GUI toolkit's menu; it keeps the labels of its items in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Menu
{
	public void addItem(final String label, final Object action)
	{
		labels.add(label);
		actions.add(action);
	}

	public List<String> getLabels()
	{
		return labels;
	}

	public List<Object> getActions()
	{
		return actions;
	}

	private final List<String> labels = new ArrayList<>();
	private final List<Object> actions = new ArrayList<>();
}
