// Stand-in: a resource of a GUI toolkit theme.
package unnamed;

public class ViewResource
{
}
