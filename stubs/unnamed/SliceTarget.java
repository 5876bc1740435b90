// Stand-in: where the application's slicing puts the slices: a number of slices, or a drum device's pads.
package unnamed;

public class SliceTarget
{
	public static SliceTarget of(final int slices)
	{
		return new SliceTarget(slices);
	}

	public SliceTarget(final Object destination)
	{
		this.destination = destination;
	}

	public Object getDestination()
	{
		return destination;
	}

	private final Object destination;
}
