// Stand-in: the GUI toolkit's base of a styler, which applies its styles to a sheet; the first
// style applied is its root style.
package unnamed;

public class BaseStyler
{
	public void setup()
	{
	}

	public Style getRootStyle()
	{
		return rootStyle;
	}

	protected void applyStyles(final IStyleSheet sheet, final Style root, final Style other)
	{
		sheet.add(root);
		sheet.add(other);
		rootStyle = root;
	}

	private Style rootStyle;
}
