// Stand-in: the GUI toolkit's one-line text, sized by its length (7 by 14 pixels a character,
// 16 high for a title).
package unnamed;

import com.drarovan.base.geom.Size;

public class TextLabel extends UiComponent
{
	TextLabel(final String text, final boolean title)
	{
		this.text = text;
		this.title = title;
	}

	public String getText()
	{
		return text;
	}

	@Override
	protected Size naturalSize()
	{
		return new Size(7L * text.length(), title ? 16 : 14);
	}

	private final String text;
	private final boolean title;
}
