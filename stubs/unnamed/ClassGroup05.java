// Stand-in: group 5 of the classes that the program registers at its start; here classes of this part.
package unnamed;

final class ClassGroup05
{
	static Class<?>[] getClasses()
	{
		return new Class<?>[] {SliceToDrumTrackAction.class};
	}
}
