// Stand-in: group 13 of the classes that the program registers at its start; here classes of this part.
package unnamed;

final class ClassGroup13
{
	static Class<?>[] getClasses()
	{
		return new Class<?>[] {DoubleValueFormatter.class};
	}
}
