// Stand-in: a content product of the application's package manager (the program itself, sound
// packs): its set-up and the accessors a product overrides.
package unnamed;

import java.io.File;

public abstract class ContentProduct
{
	protected final void initProduct(final String name, final File file, final FileSystem fileSystem,
		final boolean installed, final boolean removable, final ProductContext context)
	{
		this.name = name;
		this.file = file;
		this.fileSystem = fileSystem;
		this.context = context;
		initPanelKind();
	}

	protected void afterProductInit()
	{
	}

	protected void finishCreation()
	{
		created = true;
	}

	protected boolean checkInvariants()
	{
		return created && name != null && panelKind != null && context != null;
	}

	protected abstract void initPanelKind();

	protected final void setPanelKind(final PanelKind kind)
	{
		this.panelKind = kind;
	}

	public String getName()
	{
		return name;
	}

	public abstract ProductType getProductType();

	public abstract boolean isRemovable();

	public abstract Vendor getVendor(ProductContext context);

	public abstract String getIconPath();

	public abstract double getIconScale();

	public abstract ProductPanel createPanel(PanelKind kind);

	private String name;
	private File file;
	private FileSystem fileSystem;
	private ProductContext context;
	private PanelKind panelKind;
	private boolean created;
}
