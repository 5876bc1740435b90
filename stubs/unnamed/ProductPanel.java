// Stand-in: the application's panel that shows a product.
package unnamed;

public class ProductPanel
{
	protected ProductPanel(final ContentProduct product, final PanelKind kind)
	{
		this.product = product;
		this.kind = kind;
	}

	public ContentProduct getProduct()
	{
		return product;
	}

	private final ContentProduct product;
	private final PanelKind kind;
}
