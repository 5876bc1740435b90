// Stand-in: the GUI toolkit's provider of icons.
package unnamed;

public class IconProvider
{
}
