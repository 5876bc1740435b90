// Stand-in: group 10 of the classes that the program registers at its start; here classes of this part.
package unnamed;

final class ClassGroup10
{
	static Class<?>[] getAllClasses()
	{
		return new Class<?>[] {AppInstallation.class, DrarovanCoreProduct.class};
	}
}
