// Stand-in: the base class of the application's control elements.
package unnamed;

public abstract class BaseElement
{
}
