// Stand-in: the layout of a view.
package unnamed;

public interface Layout
{
}
