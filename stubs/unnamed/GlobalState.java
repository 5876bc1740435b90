// Stand-in: the application's global state.
package unnamed;

public class GlobalState
{
}
