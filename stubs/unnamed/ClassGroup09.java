// Stand-in: group 9 of the classes that the program registers at its start; here classes of this part.
package unnamed;

final class ClassGroup09
{
	static Class<?>[] getAllClasses()
	{
		return new Class<?>[] {PluginDeviceProxy.class, IntPluginDeviceProxy.class, UidPluginDeviceProxy.class};
	}
}
