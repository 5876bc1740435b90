// Stand-in: an object that the application inserts dragged objects at.
package unnamed;

public class InsertionTarget
{
}
