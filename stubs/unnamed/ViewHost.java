// Stand-in: what the GUI toolkit shows a view for.
package unnamed;

public interface ViewHost
{
}
