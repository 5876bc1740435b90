// Stand-in: an item of the application's inspector, in the inspector's order.
package unnamed;

public class OrderedItem
{
}
