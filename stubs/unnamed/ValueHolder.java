// Stand-in: a holder of a value in the application's object framework.
package unnamed;

public interface ValueHolder
{
}
