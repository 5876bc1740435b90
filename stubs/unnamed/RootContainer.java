// Stand-in: the GUI toolkit's container at the root of a view.
package unnamed;

public class RootContainer extends Container
{
}
