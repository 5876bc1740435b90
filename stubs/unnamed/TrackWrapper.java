// Stand-in: the application's wrapper of a track item.
package unnamed;

public class TrackWrapper
{
	public TrackWrapper(final com.drarovan.ramona.core.RamonaItem item)
	{
		this.item = item;
	}

	private final com.drarovan.ramona.core.RamonaItem item;
}
