// Stand-in: group 4 of the classes that the program registers at its start; here classes of this part.
package unnamed;

final class ClassGroup04
{
	static Class<?>[] getClasses()
	{
		return new Class<?>[] {ClipboardSampleTask.class, ClipboardSampleCallback.class};
	}
}
