// Stand-in: the name of a document object as a document value.
package unnamed;

public class NameValue extends Attribute
{
	public NameValue(final String name)
	{
		super(name);
	}
}
