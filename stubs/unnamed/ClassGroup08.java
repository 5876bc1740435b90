// Stand-in: group 8 of the classes that the program registers at its start; here classes of this part.
package unnamed;

final class ClassGroup08
{
	static Class<?>[] getClasses()
	{
		return new Class<?>[] {PluginDeviceBase.class, NativeStructReader.class};
	}
}
