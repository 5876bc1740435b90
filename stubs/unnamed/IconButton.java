// Stand-in: a button with an icon of the application's GUI toolkit.
package unnamed;

public class IconButton
{
}
