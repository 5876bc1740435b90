// Stand-in: the GUI toolkit's pair of a section's visibility and its contents.
package unnamed;

public record SectionPair(Object first, Tuple second)
{
}
