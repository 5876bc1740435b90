// Stand-in: the base of the application's proxies of devices.
package unnamed;

public abstract class DeviceProxyBase
{
	protected void setPluginName(final String name)
	{
		this.pluginName = name;
	}

	public String getPluginName()
	{
		return pluginName;
	}

	private String pluginName;
}
