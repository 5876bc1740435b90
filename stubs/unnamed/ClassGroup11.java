// Stand-in: group 11 of the classes that the program registers at its start; here classes of this part.
package unnamed;

final class ClassGroup11
{
	static Class<?>[] getClasses()
	{
		return new Class<?>[] {ClipLauncherInsertionFactory.class};
	}
}
