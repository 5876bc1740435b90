// Stand-in: the GUI toolkit's description of an icon.
package unnamed;

public interface IconDescriptor
{
}
