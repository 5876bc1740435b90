// Stand-in: the application's context that menus act in.
package unnamed;

public class MenuContext
{
}
