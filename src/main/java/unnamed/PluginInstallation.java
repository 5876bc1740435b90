package unnamed;

/** An installed plug-in or program, whose executable is the file of its base name in its location. */
public class PluginInstallation extends AppInstallation
{
	public static PluginInstallation create(final String name, final Vendor vendor, final String path,
		final Architecture architecture, final int version, final String identifier, final boolean active, final String baseName)
	{
		final PluginInstallation installation = new PluginInstallation();
		installation.baseName = baseName;
		installation.initialize(name, vendor, path, architecture, version, identifier, active);
		return installation;
	}

	protected PluginInstallation()
	{
	}

	@Override
	protected String getBaseName()
	{
		return baseName;
	}

	private String baseName;
}
