// Stand-in: the GUI toolkit's handle of a drag.
package unnamed;

public class DragHandle
{
}
