// Stand-in: the GUI toolkit's pair of values.
package unnamed;

public record Tuple(Object first, Object second)
{
}
