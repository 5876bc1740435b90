// Stand-in: the editor of a view.
package unnamed;

public interface Editor
{
}
