package unnamed;

/** A processor architecture that a plug-in or program is built for. */
public enum Architecture
{
	X86,
	X64,
	ARM64;

	/** The bit of this architecture in a set of flags. */
	public int bitIndex()
	{
		return ordinal();
	}
}
