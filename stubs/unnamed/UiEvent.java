// Stand-in: an event of the application's GUI toolkit.
package unnamed;

public class UiEvent
{
}
