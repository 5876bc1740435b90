/*
 * Holds one cue marker's properties and keeps a separate listener list for each property. Each
 * setter saves the old value, stores the new one and passes both to fire with that property's
 * list. The change methods simply delegate to the matching setter. A listener is called only when
 * the value differs by Objects.equals, and it receives this record, the old value and the new
 * value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The properties of an arranger cue marker: a label, a colour and whether the colour is mixed, and
 * the base type's text and flag. The setters (and change*) tell the field's listeners of a change;
 * the fields themselves are written raw by {@link CueMarkerPropertiesAtom}.
 */
public class CueMarkerProperties extends PropertyRecord
{
	String baseText;
	/**
	 * Starts as an empty string rather than null, so reading the label before any write gives "".
	 */
	String label = "";
	boolean baseFlag;
	boolean colorMixed;
	/**
	 * The default colour is opaque black, with alpha 1.
	 */
	RGBAColor color = new RGBAColor(0.0F, 0.0F, 0.0F, 1.0F);

	public String getBaseText()
	{
		return baseText;
	}

	public void setBaseText(final String value)
	{
		final Object old = baseText;
		baseText = value;
		fire(mBaseTextListeners, old, value);
	}

	public String getLabel()
	{
		return label;
	}

	public void setLabel(final String value)
	{
		final Object old = label;
		label = value;
		fire(mLabelListeners, old, value);
	}

	public void changeLabel(final String value)
	{
		setLabel(value);
	}

	public boolean isBaseFlag()
	{
		return baseFlag;
	}

	public void setBaseFlag(final boolean value)
	{
		// The primitive is boxed so fire can compare it generically; setting false when it is
		// already false notifies no one.
		final Object old = baseFlag;
		baseFlag = value;
		fire(mBaseFlagListeners, old, value);
	}

	public boolean isColorMixed()
	{
		return colorMixed;
	}

	public void setColorMixed(final boolean value)
	{
		final Object old = colorMixed;
		colorMixed = value;
		fire(mColorMixedListeners, old, value);
	}

	public void changeColorMixed(final boolean value)
	{
		setColorMixed(value);
	}

	public RGBAColor getColor()
	{
		return color;
	}

	public void setColor(final RGBAColor value)
	{
		// Objects.equals defers to RGBAColor's equals, so whether an equal but distinct colour
		// instance notifies depends on that method.
		final Object old = color;
		color = value;
		fire(mColorListeners, old, value);
	}

	public void changeColor(final RGBAColor value)
	{
		setColor(value);
	}

	public void addBaseTextListener(final FieldListener listener)
	{
		mBaseTextListeners.add(listener);
	}

	public void removeBaseTextListener(final FieldListener listener)
	{
		mBaseTextListeners.remove(listener);
	}

	public void addLabelListener(final FieldListener listener)
	{
		mLabelListeners.add(listener);
	}

	public void removeLabelListener(final FieldListener listener)
	{
		mLabelListeners.remove(listener);
	}

	public void addBaseFlagListener(final FieldListener listener)
	{
		mBaseFlagListeners.add(listener);
	}

	public void removeBaseFlagListener(final FieldListener listener)
	{
		mBaseFlagListeners.remove(listener);
	}

	public void addColorMixedListener(final FieldListener listener)
	{
		mColorMixedListeners.add(listener);
	}

	public void removeColorMixedListener(final FieldListener listener)
	{
		mColorMixedListeners.remove(listener);
	}

	public void addColorListener(final FieldListener listener)
	{
		mColorListeners.add(listener);
	}

	public void removeColorListener(final FieldListener listener)
	{
		mColorListeners.remove(listener);
	}

	private void fire(final List<FieldListener> listeners, final Object oldValue, final Object newValue)
	{
		// Nothing is fired when the value is unchanged, including null to null; for example,
		// calling setLabel("A") twice fires only once.
		if (Objects.equals(oldValue, newValue))
			return;
		// Iterating over a copy lets a listener add or remove listeners during its callback
		// without a ConcurrentModificationException. Such changes take effect from the next change
		// on.
		for (final FieldListener listener : new ArrayList<>(listeners))
			listener.fieldChanged(this, oldValue, newValue);
	}

	/**
	 * There is one list per property. A listener added twice is stored twice and called twice, and
	 * each remove drops only its first occurrence.
	 */
	private final List<FieldListener> mBaseTextListeners = new ArrayList<>();
	private final List<FieldListener> mLabelListeners = new ArrayList<>();
	private final List<FieldListener> mBaseFlagListeners = new ArrayList<>();
	private final List<FieldListener> mColorMixedListeners = new ArrayList<>();
	private final List<FieldListener> mColorListeners = new ArrayList<>();
}
