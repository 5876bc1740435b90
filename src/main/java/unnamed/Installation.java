/*
 * Holds the data of an installed program and leaves its display name, location and executable to
 * subclasses.
 */
package unnamed;

import com.drarovan.base.io.NamedFile;

import java.io.File;

/** An installed program: its name, its vendor (whose folder it lies in), its path there and build. */
public abstract class Installation extends AbstractToggleBase implements com.drarovan.ramona.core.CoreObject,
	InstallationItem, InstallationNode, InstallationEntry, InstallationElement, com.drarovan.ramona.core.CoreNode
{
	protected String name;
	protected Vendor installRoot;
	protected String relativePath;
	protected Architecture architecture;
	protected int version;
	protected String identifier;

	/**
	 * Final, so subclasses cannot change how the six fields are filled; the vendor argument is
	 * stored as installRoot and the path as relativePath.
	 */
	protected final void initInstallation(final String name, final Vendor vendor, final String path,
		final Architecture architecture, final int version, final String identifier)
	{
		this.name = name;
		this.installRoot = vendor;
		this.relativePath = path;
		this.architecture = architecture;
		this.version = version;
		this.identifier = identifier;
	}

	public abstract String getDisplayName();

	public abstract File getLocation();

	public abstract NamedFile getExecutable();
}
