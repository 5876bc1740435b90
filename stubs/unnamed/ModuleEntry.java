// Stand-in: a definition that a module of the audio engine's registry holds. It records which of
// the three registration passes it has been through.
package unnamed;

public class ModuleEntry
{
	public void ripen()
	{
		mPasses |= 1;
	}

	public void connect()
	{
		mPasses |= 2;
	}

	public void resetState()
	{
		mPasses |= 4;
	}

	/** @return how many of the three registration passes this entry has been through */
	public int getPassCount()
	{
		return Integer.bitCount(mPasses);
	}

	// The passes under the names that FloatCoreModule and FloatLibrary use.
	public void ETV()
	{
		ripen();
	}

	public void GDq()
	{
		connect();
	}

	public void jrk()
	{
		resetState();
	}

	public void declare()
	{
		ripen();
	}

	public void resolve()
	{
		connect();
	}

	public void complete()
	{
		resetState();
	}

	private int mPasses;
}
