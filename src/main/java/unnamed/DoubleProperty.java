/*
 * Holds a double and notifies its listeners after each real change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A double value that tells its listeners when it changes. */
public class DoubleProperty
{
	public DoubleProperty(final double value)
	{
		this.value = value;
	}

	public double getValue()
	{
		return value;
	}

	public void setValue(final double newValue)
	{
		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. So NaN to NaN
		// stays silent, but 0.0 to -0.0 notifies.
		if (Double.compare(newValue, value) == 0)
			return;
		value = newValue;
		final ChangeEvent event = new ChangeEvent(0);
		// Iterating over a copy lets a listener register others while being notified.
		for (final EventListener listener : new ArrayList<>(listeners))
			listener.eventOccurred(event);
	}

	public void addListener(final EventListener listener)
	{
		listeners.add(listener);
	}

	private double value;
	private final List<EventListener> listeners = new ArrayList<>();
}
