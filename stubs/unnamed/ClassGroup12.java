// Stand-in: group 12 of the classes that the program registers at its start; here classes of this part.
package unnamed;

final class ClassGroup12
{
	static Class<?>[] getClasses()
	{
		return new Class<?>[] {DelegatingTimerTask.class};
	}
}
