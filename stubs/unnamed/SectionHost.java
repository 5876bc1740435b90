// Stand-in: the GUI toolkit's host of a section list.
package unnamed;

public interface SectionHost
{
}
