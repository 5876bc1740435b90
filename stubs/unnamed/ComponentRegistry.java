// Stand-in: the application's registry of components; here a list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComponentRegistry
{
	private static final List<Object> components = new ArrayList<>();

	public static void register(final Object component)
	{
		components.add(component);
	}

	public static List<Object> getComponents()
	{
		return List.copyOf(components);
	}
}
