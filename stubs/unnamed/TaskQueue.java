// Stand-in: the application's task queue, which shows and schedules its tasks; here a list of them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TaskQueue
{
	public void add(final Object task)
	{
		tasks.add(task);
	}

	public void remove(final Object task)
	{
		tasks.remove(task);
	}

	public List<Object> getTasks()
	{
		return List.copyOf(tasks);
	}

	private final List<Object> tasks = new ArrayList<>();
}
