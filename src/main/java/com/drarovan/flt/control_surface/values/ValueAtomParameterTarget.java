package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.document.core.iface.Document;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.NameValue;
import unnamed.Parameter;
import unnamed.ParameterBinding;
import unnamed.ParameterValue;
import unnamed.PlainTruncatableString;
import unnamed.TruncatableString;

/**
 * The target of a parameter proxy over a parameter atom: the atom's value (plain and modulated),
 * its name, and what the controllers do to it: which of them indicate it, whether one is adjusting
 * it, whether that has overridden its automation, and the hardware bindings to it. An atom belongs
 * to no document of its own here.
 */
public class ValueAtomParameterTarget extends ParameterTarget
{
	public static ParameterTarget createForAtom(final Parameter atom)
	{
		return new ValueAtomParameterTarget(atom);
	}

	private ValueAtomParameterTarget(final Parameter atom)
	{
		mAtom = atom;
		mValueTarget = new AtomValueTarget(atom);
		mModulatedValueTarget = new AtomValueTarget(atom);
		mNameValue = new NameValue(atom.getName());
	}

	@Override
	public Document getDocument()
	{
		return null;
	}

	@Override
	public RangedValueTarget getValueTarget()
	{
		return mValueTarget;
	}

	@Override
	public RangedValueTarget getModulatedValueTarget()
	{
		return mModulatedValueTarget;
	}

	@Override
	public NameValue getNameValue()
	{
		return mNameValue;
	}

	@Override
	public void restoreAutomationControl()
	{
		mAutomationOverridden = false;
	}

	public boolean isAutomationOverridden()
	{
		return mAutomationOverridden;
	}

	@Override
	public void assignController(final int index, final UUID uuid)
	{
		mControllers.put(uuid, index);
	}

	@Override
	public void unassignController(final UUID uuid)
	{
		mControllers.remove(uuid);
	}

	/** The indexes in their groups of the controllers that indicate the parameter. */
	public List<Integer> getAssignedControllers()
	{
		return new ArrayList<>(mControllers.values());
	}

	@Override
	public void startedAdjusting(final boolean isOnOscThread, final boolean isOnControllerThread)
	{
		mAdjusting = true;
		mAutomationOverridden = true;
	}

	@Override
	public void finishedAdjusting(final boolean isOnOscThread, final boolean isOnControllerThread)
	{
		mAdjusting = false;
	}

	public boolean isAdjusting()
	{
		return mAdjusting;
	}

	@Override
	public void setToDefault()
	{
		mAtom.setValue(mAtom.getDefaultValue());
	}

	@Override
	public void hardwareBindingAdded(final ParameterBinding binding)
	{
		mBindings.add(binding);
	}

	@Override
	public void hardwareBindingRemoved(final ParameterBinding binding)
	{
		mBindings.remove(binding);
	}

	public List<ParameterBinding> getHardwareBindings()
	{
		return mBindings;
	}

	/** The atom's value as a ranged value. It is shown as the atom shows its current value. */
	private static final class AtomValueTarget extends ParameterValueTarget
	{
		AtomValueTarget(final Parameter atom)
		{
			super(atom);
		}

		@Override
		public ParameterValue getParameterValue()
		{
			return mAtom.getParameterValue();
		}

		@Override
		public double getCurrentValue()
		{
			return mAtom.getValue();
		}

		@Override
		public TruncatableString createTruncatableStringForValue(final double value)
		{
			return new PlainTruncatableString(value == mAtom.getValue() ? mAtom.getDisplayedValue() : String.valueOf(value));
		}
	}

	private final Parameter mAtom;
	private final RangedValueTarget mValueTarget;
	private final RangedValueTarget mModulatedValueTarget;
	private final NameValue mNameValue;
	private final Map<UUID, Integer> mControllers = new LinkedHashMap<>();
	private final List<ParameterBinding> mBindings = new ArrayList<>();
	private boolean mAdjusting;
	private boolean mAutomationOverridden;
}
