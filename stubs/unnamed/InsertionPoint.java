// Stand-in: where the application inserts dragged objects.
package unnamed;

public class InsertionPoint
{
}
