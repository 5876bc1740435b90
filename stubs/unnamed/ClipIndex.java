// Stand-in: the position of a clip in a clip grid.
package unnamed;

public class ClipIndex
{
}
