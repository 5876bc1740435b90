// Stand-in: the GUI toolkit's provider of the icon for a value.
package unnamed;

public interface IconNameProvider
{
	IconDescriptor getIconName(Object value);
}
