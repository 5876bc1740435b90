// Stand-in: the detail model of a track: the track, its visibility, its left, middle and right
// sections and its layer.
package unnamed;

public class TrackModel extends DetailModel
{
	public TrackModel(final Track track, final LayerModel layer, final Object left, final Object middle,
		final Object right)
	{
		this.track = track;
		this.layer = layer;
		this.left = left;
		this.middle = middle;
		this.right = right;
	}

	public Track getTrack()
	{
		return track;
	}

	public boolean getVisible()
	{
		return visible;
	}

	public Object getLeft()
	{
		return left;
	}

	public Object getMiddle()
	{
		return middle;
	}

	public Object getRight()
	{
		return right;
	}

	public LayerModel getLayer()
	{
		return layer;
	}

	private final Track track;
	private final LayerModel layer;
	private final Object left;
	private final Object middle;
	private final Object right;
	private final boolean visible = true;
}
