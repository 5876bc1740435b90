// Stand-in: what a layout or editor of a view is made in.
package unnamed;

public class LayoutContext
{
}
