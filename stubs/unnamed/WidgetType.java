// Stand-in: the base of the audio engine's widget definitions.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WidgetType extends AtomType
{
	public static final List WIDGET_FIELDS = new ArrayList();

	protected WidgetType(final String name, final int id)
	{
		super(name, id);
	}

	public ObjectField getParamSet()
	{
		return null;
	}
}
