package unnamed;

/**
 * A stretch of one axis to be laid out: its size within a minimum and maximum, its weight for
 * sharing space, and its position once placed. Segments of one group are adjacent, so a gap lies
 * between them.
 */
public class Segment
{
	public Segment(final long minSize, final long maxSize, final float weight, final int group)
	{
		this.minSize = minSize;
		this.maxSize = maxSize;
		this.weight = weight;
		this.group = group;
	}

	public long getMinSize()
	{
		return minSize;
	}

	public long getMaxSize()
	{
		return maxSize;
	}

	public float getWeight()
	{
		return weight;
	}

	public boolean isAdjacentTo(final Segment other)
	{
		return other.group == group;
	}

	public long getSize()
	{
		return size;
	}

	public void setSize(final long size)
	{
		this.size = size;
	}

	public long getPosition()
	{
		return position;
	}

	public void setPosition(final long position)
	{
		this.position = position;
	}

	private final long minSize;
	private final long maxSize;
	private final float weight;
	private final int group;
	private long size;
	private long position;
}
