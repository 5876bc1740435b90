// Stand-in: a part of the presenters and layouts of the application's views.
package unnamed;

public interface LayoutContext
{
}
