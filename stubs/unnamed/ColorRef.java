// Stand-in: a reference to a colour of the GUI toolkit.
package unnamed;

public class ColorRef
{
}
