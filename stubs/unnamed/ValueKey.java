// Stand-in: the key of a value in the application's object framework.
package unnamed;

public interface ValueKey
{
}
