// Stand-in: a base type of the application's object model, outside the given files.
package unnamed;

public interface ProviderBase
{
}
