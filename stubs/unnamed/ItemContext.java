// Stand-in: the context of a collection of items in the application's views.
package unnamed;

public class ItemContext
{
}
