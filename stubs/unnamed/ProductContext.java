// Stand-in: the application's context of its products, which knows their vendor.
package unnamed;

public class ProductContext
{
	public ProductContext(final Vendor vendor)
	{
		this.vendor = vendor;
	}

	public boolean isInitialized()
	{
		return vendor != null;
	}

	public Vendor getVendor()
	{
		return vendor;
	}

	private final Vendor vendor;
}
