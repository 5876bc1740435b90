// Stand-in: the model that a detail view shows.
package unnamed;

public class DetailModel
{
}
