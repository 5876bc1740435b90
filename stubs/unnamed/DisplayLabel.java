// Stand-in: a label shown for a value in the application's views.
package unnamed;

public interface DisplayLabel
{
}
