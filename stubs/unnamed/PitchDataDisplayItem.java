// Stand-in: the device panel item that displays an array of pitch data.
package unnamed;

public class PitchDataDisplayItem extends PanelItem
{
	public static PitchDataDisplayItem createDefault()
	{
		return new PitchDataDisplayItem();
	}
}
