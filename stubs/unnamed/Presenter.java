// Stand-in: what presents an item in the application's views.
package unnamed;

public interface Presenter
{
}
