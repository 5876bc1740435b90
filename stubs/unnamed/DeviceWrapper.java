// Stand-in: the application's wrapper of a device item.
package unnamed;

public class DeviceWrapper
{
	public DeviceWrapper(final com.drarovan.ramona.core.RamonaItem item)
	{
		this.item = item;
	}

	private final com.drarovan.ramona.core.RamonaItem item;
}
