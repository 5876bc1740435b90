// Stand-in: a drag of the application's GUI toolkit.
package unnamed;

public class DragOperation
{
}
