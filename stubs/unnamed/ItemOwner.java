// Stand-in: the owner of rendered items in the application's views.
package unnamed;

public class ItemOwner
{
}
