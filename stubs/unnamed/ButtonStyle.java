// Stand-in: the style of a button, a resource of a GUI toolkit theme.
package unnamed;

public class ButtonStyle extends ViewResource
{
}
