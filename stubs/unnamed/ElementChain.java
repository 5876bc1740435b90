// Stand-in: a chain of the application's document, whose contents are its elements.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ElementChain
{
	public ElementChain getContents()
	{
		return this;
	}

	public List<ChainElement> getElements()
	{
		return mElements;
	}

	private final List<ChainElement> mElements = new ArrayList<>();
}
