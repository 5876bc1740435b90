// Stand-in: the application's panel that shows the core product.
package unnamed;

public class CoreProductPanel extends ProductPanel
{
	public static CoreProductPanel create(final ContentProduct product, final PanelKind kind)
	{
		return new CoreProductPanel(product, kind);
	}

	private CoreProductPanel(final ContentProduct product, final PanelKind kind)
	{
		super(product, kind);
	}
}
