// Stand-in: the inspector's widget of a parameter entry, with its component.
package unnamed;

public class ParameterWidget extends Widget
{
	public static ParameterWidget create(final ParameterEntry entry)
	{
		return new ParameterWidget(entry);
	}

	private ParameterWidget(final ParameterEntry entry)
	{
		this.entry = entry;
	}

	public UiComponent getComponent()
	{
		return component;
	}

	final ParameterEntry entry;
	private final UiComponent component = new UiComponent();
}
