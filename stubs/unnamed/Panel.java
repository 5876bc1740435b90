// Stand-in: the panel type of the GUI toolkit.
package unnamed;

public interface Panel
{
}
