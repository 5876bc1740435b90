// Stand-in: an installed program seen as a model object of the application's object framework.
package unnamed;

public interface InstallationElement
{
}
