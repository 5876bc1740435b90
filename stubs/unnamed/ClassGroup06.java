// Stand-in: group 6 of the classes that the program registers at its start; here classes of this part.
package unnamed;

final class ClassGroup06
{
	static Class<?>[] getClasses()
	{
		return new Class<?>[] {DeferredUpdateTask.class};
	}
}
