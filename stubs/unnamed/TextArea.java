// Stand-in: the GUI toolkit's text of several lines, sized by its longest line and line count.
package unnamed;

import com.drarovan.base.geom.Size;

public class TextArea extends TextLabel
{
	TextArea(final String text)
	{
		super(text, false);
	}

	public void setTextColor(final ThemeColor color)
	{
		textColor = color;
	}

	@Override
	protected Size naturalSize()
	{
		final String[] lines = getText().split("\n", -1);
		long longest = 0;
		for (final String line : lines)
			longest = Math.max(longest, line.length());
		return new Size(7 * longest, 14L * lines.length);
	}

	private ThemeColor textColor;
}
