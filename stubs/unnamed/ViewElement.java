// Stand-in: an element of the GUI toolkit's view tree.
package unnamed;

public interface ViewElement
{
}
