// Stand-in: an object that wraps another in the application's object framework.
package unnamed;

public interface WrapperObject
{
}
