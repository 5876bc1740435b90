/*
 * Presents a ranged-value target to extensions as a value from 0 to 1 that can be set,
 * incremented, observed and bound to hardware. Writes are queued with exec and act only if a
 * target is attached and settable when the task runs. On connect, on disconnect and on each change
 * event of an observable target, valueChanged refreshes the displayed text and then calls the
 * double, raw and integer observers and the normalized-value listener. Hardware bindings go to the
 * parameter set with setParameterIsValueFor, and the take-over state records where a hardware
 * control stands against the value.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.DoubleValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.AbsoluteHardwareControl;
import com.drarovan.extension.controller.api.AbsoluteHardwareControlBinding;
import com.drarovan.extension.controller.api.RelativeHardwareControl;
import com.drarovan.extension.controller.api.RelativeHardwareControlBinding;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.DoubleConsumer;

import unnamed.Attribute;
import unnamed.EventObserver;
import unnamed.MathUtil;
import unnamed.ObservableValue;
import unnamed.ProxyException;

/**
 * A ranged value of the controller API over a ranged-value target: the value from 0 to 1 and in
 * the forms an extension sets, increments and observes it, its displayed text, and the state of a
 * hardware control that takes it over. Changes are queued with exec; the target's change events
 * reach the observers and the normalized-value listener.
 */
public class RangedValueProxy extends AbstractRangedValueProxy
{
	/** How near its value a hardware control must be to have caught it. */
	public static final double CATCH_DISTANCE = 0.02;

	public RangedValueProxy(final ControlSurfaceObject parent)
	{
		super(parent);
		// The displayed-value proxy is pointed at mDisplayedText only while a target is connected.
		mDisplayedValue = new StringValueProxy(this);
	}

	@Override
	public Class getTargetType()
	{
		return RangedValueTarget.class;
	}

	/**
	 * Until this is called, both binding methods throw, because parameter() finds no parameter.
	 */
	public void setParameterIsValueFor(final ParameterProxy parameter)
	{
		mParameter = parameter;
	}

	/**
	 * May stay null; valueChanged skips it then.
	 */
	public void setNormalizedValueChangedListener(final DoubleConsumer listener)
	{
		mNormalizedValueChangedListener = listener;
	}

	@Override
	protected void connectToTarget(final RangedValueTarget target)
	{
		// Targets whose event source is not an ObservableValue get no listener, so their changes
		// reach observers only on connect and disconnect.
		if (target.getValueChangedEventSource() instanceof ObservableValue)
			((ObservableValue) target.getValueChangedEventSource()).addListener(mListener);
		mDisplayedValue.setTarget(mDisplayedText);
		// Pushes the new target's value out at once instead of waiting for its first change event.
		valueChanged();
	}

	@Override
	protected void disconnectFromTarget(final RangedValueTarget target)
	{
		if (target.getValueChangedEventSource() instanceof ObservableValue)
			((ObservableValue) target.getValueChangedEventSource()).removeListener(mListener);
		mDisplayedValue.clearTarget();
		valueChanged();
	}

	/**
	 * The text is set before any observer runs, so observers that read the displayed value see the
	 * new text.
	 */
	private void valueChanged()
	{
		final double value = get();
		final RangedValueTarget target = getTarget();
		// With no target the text becomes empty.
		mDisplayedText.setValue(target != null ? target.createTruncatableStringForValue(value).toString() : "");
		for (final DoubleValueChangedCallback observer : mObservers)
			observer.valueChanged(value);
		for (final DoubleValueChangedCallback observer : mRawObservers)
			observer.valueChanged(getRaw());
		// Each integer observer gets the value scaled to its own range.
		for (final IntegerObserver observer : mIntegerObservers)
			observer.callback.valueChanged(toInteger(value, observer.range));
		if (mNormalizedValueChangedListener != null)
			mNormalizedValueChangedListener.accept(value);
	}

	private static int toInteger(final double value, final int range)
	{
		// Maps 0 to 1 onto 0 to range - 1 with rounding: for range 128, 0.5 gives round(63.5) =
		// 64, and 1.0 gives 127.
		return (int) Math.round(value * (range - 1));
	}

	public void markInterested()
	{
		subscribe();
	}

	public double get()
	{
		return getCurrentValue();
	}

	/** The parameter's own value, which for these targets is the normalized one. */
	public double getRaw()
	{
		return getCurrentValue();
	}

	public void set(final double value)
	{
		// The value is clamped to 0 to 1 before it reaches the target, and the target is looked up
		// when the task runs, not when set is called.
		exec(() -> {
			final RangedValueTarget target = getTarget();
			if (target != null && target.isSettable())
				target.setCurrentValue(MathUtil.clampDouble(value, 0, 1));
		});
	}

	public void setImmediately(final double value)
	{
		set(value);
	}

	public void set(final Number value, final Number resolution)
	{
		set(value.doubleValue() / (resolution.doubleValue() - 1));
	}

	public void setRaw(final double value)
	{
		// Unlike set, the value is passed on without clamping.
		exec(() -> {
			final RangedValueTarget target = getTarget();
			if (target != null && target.isSettable())
				target.setCurrentValue(value);
		});
	}

	public void inc(final double increment)
	{
		exec(() -> {
			final RangedValueTarget target = getTarget();
			if (target != null && target.isSettable())
				target.incrementNormalized(increment);
		});
	}

	public void inc(final Number increment, final Number resolution)
	{
		// A step of +1 at resolution 128 moves the value by 1 / 127.
		inc(increment.doubleValue() / (resolution.doubleValue() - 1));
	}

	public void incRaw(final double delta)
	{
		exec(() -> {
			final RangedValueTarget target = getTarget();
			// The read and the write happen in the same queued task, and the sum is not clamped.
			if (target != null && target.isSettable())
				target.setCurrentValue(target.getCurrentValue() + delta);
		});
	}

	public void addValueObserver(final DoubleValueChangedCallback callback)
	{
		// Duplicates are kept, so a callback added twice is called twice for each change.
		mObservers.add(callback);
	}

	public void addValueObserver(final int range, final IntegerValueChangedCallback callback)
	{
		mIntegerObservers.add(new IntegerObserver(range, callback));
	}

	public void addRawValueObserver(final DoubleValueChangedCallback callback)
	{
		mRawObservers.add(callback);
	}

	public StringValue displayedValue()
	{
		// Returns the same object as getDisplayedValue, typed for the extension API.
		return mDisplayedValue;
	}

	public StringValueProxy getDisplayedValue()
	{
		return mDisplayedValue;
	}

	/** Shows the value in a popup, where the target asks for popups. */
	public void showVisualizations()
	{
		final RangedValueTarget target = getTarget();
		if (target != null && target.shouldShowPopupNotifications())
			getControlSurface().showPopupNotification(target.getName() + ": " + mDisplayedText.getValue());
	}

	/** A hardware control at this normalized value has adjusted the value, having caught it or not. */
	public void setControllerTakeOverState(final double hardwareValue, final boolean isCaught)
	{
		mHardwareValue = hardwareValue;
		mCaught = isCaught;
	}

	public void updateHasBeenCaughtFromCurrentDistance()
	{
		// Within CATCH_DISTANCE counts as caught: hardware at 0.51 against a value of 0.5 differs
		// by 0.01 and catches it, while 0.53 does not.
		mCaught = Math.abs(mHardwareValue - get()) <= CATCH_DISTANCE;
	}

	public boolean isCaughtByController()
	{
		return mCaught;
	}

	@Override
	public AbsoluteHardwareControlBinding addBindingWithRange(final AbsoluteHardwareControl hardwareControl, final double min,
		final double max)
	{
		// Bindings belong to the parameter, not to this value proxy.
		return parameter().addBindingWithRange(hardwareControl, min, max);
	}

	@Override
	public RelativeHardwareControlBinding addBindingWithRangeAndSensitivity(final RelativeHardwareControl hardwareControl,
		final double min, final double max, final double sensitivity)
	{
		return parameter().addBindingWithRangeAndSensitivity(hardwareControl, min, max, sensitivity);
	}

	private ParameterProxy parameter()
	{
		if (mParameter == null)
			throw new ProxyException("Only the value of a parameter can be bound to a hardware control");
		return mParameter;
	}

	private record IntegerObserver(int range, IntegerValueChangedCallback callback)
	{
	}

	private final StringValueProxy mDisplayedValue;
	private final Attribute mDisplayedText = new Attribute("");
	private final EventObserver mListener = event -> valueChanged();
	private final List<DoubleValueChangedCallback> mObservers = new ArrayList<>();
	private final List<DoubleValueChangedCallback> mRawObservers = new ArrayList<>();
	private final List<IntegerObserver> mIntegerObservers = new ArrayList<>();
	private ParameterProxy mParameter;
	private DoubleConsumer mNormalizedValueChangedListener;
	/**
	 * The last hardware position given to setControllerTakeOverState; it is 0 before any call.
	 */
	private double mHardwareValue;
	private boolean mCaught;
}
