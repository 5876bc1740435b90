// Stand-in: the descriptor of a data object's type in the application's object framework.
package unnamed;

public interface DataObjectDescriptor
{
}
