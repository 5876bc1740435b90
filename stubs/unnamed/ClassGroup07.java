// Stand-in: group 7 of the classes that the program registers at its start; here classes of this part.
package unnamed;

final class ClassGroup07
{
	static Class<?>[] getClasses()
	{
		return new Class<?>[] {SettingsItemWriter.class};
	}
}
