// Stand-in: group 3 of the classes that the program registers at its start; here classes of this part.
package unnamed;

final class ClassGroup03
{
	static Class<?>[] getClasses()
	{
		return new Class<?>[] {FileDownloadTask.class, DownloadManager.class};
	}
}
