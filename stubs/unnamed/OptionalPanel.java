// Stand-in: an optional panel of a detail view.
package unnamed;

public class OptionalPanel
{
}
