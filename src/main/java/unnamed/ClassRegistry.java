package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The classes that the program registers at its start, group by group. */
public final class ClassRegistry
{
	private static final List<Class<?>> classes = new ArrayList<>();

	public static void reset()
	{
		classes.clear();
	}

	public static void register(final Class<?>[] group)
	{
		classes.addAll(Arrays.asList(group));
	}

	public static boolean isRegistered(final Class<?> type)
	{
		return classes.contains(type);
	}
}
