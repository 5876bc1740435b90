// Stand-in: the GUI toolkit's switch view: of its children only the selected one is visible.
package unnamed;

public class SwitchView extends UiComponent
{
	public static SwitchView create()
	{
		return new SwitchView();
	}

	public void setFillAvailable(final boolean fill)
	{
		fillAvailable = fill;
	}

	@Override
	public void add(final UiComponent child)
	{
		super.add(child);
		child.visible = children.size() - 1 == selectedIndex;
	}

	public void setSelectedIndex(final int index)
	{
		selectedIndex = index;
		for (int i = 0; i < children.size(); i++)
			children.get(i).visible = i == index;
	}

	private boolean fillAvailable;
	private int selectedIndex;
}
