// Stand-in: a callback that the application backend calls on its timer thread.
package unnamed;

public interface EventCallback
{
	void call();
}
