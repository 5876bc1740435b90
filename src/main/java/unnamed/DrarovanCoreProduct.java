/*
 * Represents the built-in core content product. create builds it from a file, a file system and a
 * context. The product cannot be removed, uses the standard panel kind, shows a fixed small icon
 * at half scale and takes its vendor from the context.
 */
package unnamed;

import java.io.File;

public class DrarovanCoreProduct extends ContentProduct {
    public static DrarovanCoreProduct create(File file, FileSystem fileSystem, ProductContext context) {
        DrarovanCoreProduct product = new DrarovanCoreProduct();
        product.initialize(file, fileSystem, context);
        product.finishCreation();
        assert StoreAssertHelper.check(product.checkInvariants());

        return product;
    }

    protected DrarovanCoreProduct() {
    }

    protected final void initialize(File file, FileSystem fileSystem, ProductContext context) {
        // Passes a fixed product name, and the two boolean flags are the same for every instance.
        super.initProduct("Drarovan", file, fileSystem, true, false, context);
        this.afterProductInit();
    }

    @Override
    protected void initPanelKind() {
        this.setPanelKind(PanelKind.STANDARD);
    }

    @Override
    public ProductType getProductType() {
        return ProductType.CORE;
    }

    /**
     * Creates a new panel on each call, for whatever kind is requested.
     */
    public CoreProductPanel getPanel(PanelKind kind) {
        return CoreProductPanel.create(this, kind);
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    @Override
    public Vendor getVendor(ProductContext context) {
        // The context must be initialized before its vendor is read; this is checked only when
        // assertions are on.
        assert StoreAssertHelper.check(context.isInitialized());

        return context.getVendor();
    }

    @Override
    public String getIconPath() {
        return "packs/drarovan_small.svg";
    }

    @Override
    public double getIconScale() {
        return 0.5D;
    }

    @Override
    public ProductPanel createPanel(PanelKind kind) {
        return this.getPanel(kind);
    }
}
