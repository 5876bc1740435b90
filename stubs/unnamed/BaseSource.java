// Stand-in: the base of the application's parameter sources.
package unnamed;

public interface BaseSource
{
}
