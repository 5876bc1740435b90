// Stand-in: a colour style of the GUI toolkit.
package unnamed;

public class ColorStyle
{
}
