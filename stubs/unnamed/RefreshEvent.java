// Stand-in: the GUI toolkit's event that asks a view to refresh.
package unnamed;

public class RefreshEvent
{
}
