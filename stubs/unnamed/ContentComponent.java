// Stand-in: the GUI toolkit's type of a component that can be a view's content.
package unnamed;

public interface ContentComponent
{
}
