// Stand-in: a parameter of a plug-in device, whose changes can be observed.
package unnamed;

public interface PluginParameter extends Parameter
{
	void addObserver(EventObserver observer);

	void removeObserver(EventObserver observer);
}
