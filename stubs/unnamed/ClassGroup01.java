// Stand-in: group 1 of the classes that the program registers at its start; here classes of this part.
package unnamed;

final class ClassGroup01
{
	static Class<?>[] getClasses()
	{
		return new Class<?>[] {AppServices.class, AppBackend.class};
	}
}
