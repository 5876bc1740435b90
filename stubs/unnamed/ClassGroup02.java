// Stand-in: group 2 of the classes that the program registers at its start; here classes of this part.
package unnamed;

final class ClassGroup02
{
	static Class<?>[] getAllClasses()
	{
		return new Class<?>[] {VirtualFile.class, FileSystem.class, FilePath.class};
	}
}
