// Stand-in: a handle on a presenter of the application's views.
package unnamed;

public class PresenterHandle implements Presenter
{
}
