/*
 * Holds three fields of a knob mapping, each with at most one listener. Each setter reads the old
 * value, stores the new one and calls tell, which calls the listener only when one is set and the
 * two values differ by Objects.equals. The set and write forms of each listener setter do the
 * same, and a new listener replaces the previous one.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;

/**
 * The settings of a knob mapping: whether its relative settings show, a second flag, and the last
 * target-value change. Each setter tells the field's listener, if one is set, of a change.
 */
public class KnobMapping implements SettingsModelObject, ModelNode
{
	public boolean isShowRelativeSettings()
	{
		return showRelativeSettings;
	}

	public void setShowRelativeSettings(final boolean value)
	{
		// Goes through applyShowRelativeSettings, so both entry points store and notify the same
		// way.
		applyShowRelativeSettings(value);
	}

	public void applyShowRelativeSettings(final boolean value)
	{
		final boolean old = showRelativeSettings;
		showRelativeSettings = value;
		tell(showRelativeSettingsListener, old, value);
	}

	public boolean isSecondaryFlag()
	{
		return secondaryFlag;
	}

	public void setSecondaryFlag(final boolean value)
	{
		// Read before the store, since tell needs both values; setting true twice in a row tells
		// the listener only once.
		final boolean old = secondaryFlag;
		secondaryFlag = value;
		tell(secondaryFlagListener, old, value);
	}

	public void setTargetValueChanged(final TargetValueChangedEvent event)
	{
		final TargetValueChangedEvent old = targetValueChanged;
		// Events are compared with Objects.equals, so passing an equal event again, or null after
		// null, calls no listener.
		targetValueChanged = event;
		tell(targetValueChangedListener, old, event);
	}

	public void setShowRelativeSettingsListener(final FieldListener listener)
	{
		// Replaces any earlier listener; null stops notification for this field.
		showRelativeSettingsListener = listener;
	}

	public void writeShowRelativeSettingsListener(final FieldListener listener)
	{
		setShowRelativeSettingsListener(listener);
	}

	public void setSecondaryFlagListener(final FieldListener listener)
	{
		secondaryFlagListener = listener;
	}

	public void writeSecondaryFlagListener(final FieldListener listener)
	{
		setSecondaryFlagListener(listener);
	}

	public void setTargetValueChangedListener(final FieldListener listener)
	{
		targetValueChangedListener = listener;
	}

	public void writeTargetValueChangedListener(final FieldListener listener)
	{
		setTargetValueChangedListener(listener);
	}

	private void tell(final FieldListener listener, final Object oldValue, final Object newValue)
	{
		// With old false and new true this calls fieldChanged(this, false, true); with old true
		// and new true it calls nothing.
		if (listener != null && !java.util.Objects.equals(oldValue, newValue))
			listener.fieldChanged(this, oldValue, newValue);
	}

	/**
	 * Package-visible, so a direct write from the package bypasses tell and reaches no listener.
	 */
	boolean showRelativeSettings;
	boolean secondaryFlag;
	private TargetValueChangedEvent targetValueChanged;
	private FieldListener showRelativeSettingsListener;
	private FieldListener secondaryFlagListener;
	private FieldListener targetValueChangedListener;
}
