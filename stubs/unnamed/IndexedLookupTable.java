// Stand-in: the audio engine's indexed lookup table component (no DSP here), with its
// output-smoothing flag and that flag's listeners.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class IndexedLookupTable implements com.drarovan.ramona.core.AtomComponent, com.drarovan.ramona.core.AtomModel
{
	boolean outputSmoothing = true;

	public static IndexedLookupTable getDefault()
	{
		return DEFAULT;
	}

	public boolean isOutputSmoothing()
	{
		return outputSmoothing;
	}

	public void setOutputSmoothing(final boolean value)
	{
		if (value == outputSmoothing)
			return;
		outputSmoothing = value;
		for (final EventListener listener : new ArrayList<>(mListeners))
			listener.eventOccurred(this);
	}

	public void storeOutputSmoothing(final boolean value)
	{
		setOutputSmoothing(value);
	}

	public void addOutputSmoothingListener(final EventListener listener)
	{
		mListeners.add(listener);
	}

	public void removeOutputSmoothingListener(final EventListener listener)
	{
		mListeners.remove(listener);
	}

	private static final IndexedLookupTable DEFAULT = new IndexedLookupTable();

	private final List<EventListener> mListeners = new ArrayList<>();
}
