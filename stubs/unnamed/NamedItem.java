// Stand-in: an item of the document model that has a name.
package unnamed;

public interface NamedItem
{
	String getName();
}
