/*
 * Tests PluginInstallation.create and the core product. An installation's location is the vendor
 * directory joined with the relative path, and its executable is that location joined with the
 * last argument. An inactive installation has " (32 bit)" added to its display name.
 * DrarovanCoreProduct takes its vendor from the ProductContext and builds a CoreProductPanel that
 * points back to the product.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;

import org.junit.jupiter.api.Test;

/** An installation's display name, location and executable; the core product. */
class ProductInstallationTest
{
	private static final Vendor VENDOR = new Vendor(new File("/opt/vendor"));

	/**
	 * Only the relative path and the active flag vary, and the other arguments stay fixed.
	 */
	private static AppInstallation installation(final String path, final boolean active)
	{
		return PluginInstallation.create("Studio", VENDOR, path, Architecture.X64, 5, "studio-5", active, "studio");
	}

	@Test
	void installationNamesItsLocationAndExecutable()
	{
		final AppInstallation active = installation("Studio 5/bin", true);
		assertEquals("Studio", active.getDisplayName());
		assertEquals(new File("/opt/vendor/Studio 5/bin"), active.getLocation());
		assertEquals(new File("/opt/vendor/Studio 5/bin/studio"), active.getExecutable());
		// With active false the display name gets the " (32 bit)" suffix, and an empty path puts
		// the location at the vendor directory itself.
		assertEquals("Studio (32 bit)", installation("", false).getDisplayName());
		assertEquals(new File("/opt/vendor"), installation("", false).getLocation());
	}

	@Test
	void coreProductIsMadeWithItsPanel()
	{
		final ProductContext context = new ProductContext(VENDOR);
		final DrarovanCoreProduct product = DrarovanCoreProduct.create(new File("core"),
			FileSystemProvider.defaultFileSystem(), context);
		assertEquals("Drarovan", product.getName());
		assertEquals(ProductType.CORE, product.getProductType());
		assertFalse(product.isRemovable());
		assertSame(VENDOR, product.getVendor(context));
		assertEquals("packs/drarovan_small.svg", product.getIconPath());
		assertEquals(0.5, product.getIconScale());
		assertSame(product, assertInstanceOf(CoreProductPanel.class, product.createPanel(PanelKind.STANDARD)).getProduct());
		// A context without a vendor fails an assertion when the vendor is requested.
		assertThrows(AssertionError.class, () -> product.getVendor(new ProductContext(null)));
	}
}
