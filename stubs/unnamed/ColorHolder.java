// Stand-in: an object of the document model that has a colour (a java.awt.Color attribute).
package unnamed;

import java.awt.Color;

public class ColorHolder
{
	public ColorHolder(final Color color)
	{
		mColor = new Attribute(color);
	}

	public Attribute getColor()
	{
		return mColor;
	}

	private final Attribute mColor;
}
