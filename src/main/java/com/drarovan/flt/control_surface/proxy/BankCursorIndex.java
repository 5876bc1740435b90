/*
 * Exposes a bank's cursor position as an integer that scripts can set absolutely, step relatively,
 * or bind to a relative hardware knob. The value is computed by the superclass from the updater.
 * Every change is routed to the updater's cursor-moving methods instead of being stored here.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.RelativeHardwareControl;
import com.drarovan.extension.controller.api.RelativeHardwareControlBinding;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.values.ComputedIntegerValue;

import unnamed.RelativeAdjustable;
import unnamed.RelativeControlElement;
import unnamed.SensitivityBinding;
import unnamed.ThreadChecks;

public class BankCursorIndex extends ComputedIntegerValue implements SettableIntegerValue, RelativeAdjustable {
	private final BankItemTargetUpdater mBankItemTargetUpdater;

	public BankCursorIndex(BankItemTargetUpdater updater) {
		// Starts at -1, which lies below the range that set accepts.
		super(updater, -1);
		this.mBankItemTargetUpdater = updater;
	}

	public BankItemTargetUpdater getBankItemTargetUpdater() {
		return this.mBankItemTargetUpdater;
	}

	/**
	 * Only positions 0 to size minus 1 pass the inRange check; for a bank of 8 that is 0 to 7. The
	 * check runs before the move.
	 */
	public void set(int value) {
		assert ThreadChecks.confirm(this.isControlSurfaceThread());

		inRange(value, 0, this.mBankItemTargetUpdater.getSizeOfBank() - 1, "value");
		this.mBankItemTargetUpdater.moveCursorIndexTo(value);
	}

	/**
	 * The increment is not range-checked here; the updater decides how a step past either end is
	 * handled.
	 */
	public void inc(int increment) {
		assert ThreadChecks.confirm(this.isControlSurfaceThread());

		this.mBankItemTargetUpdater.moveCursorIndexBy(increment);
	}

	/**
	 * The knob must be a RelativeControlElement, or the cast throws ClassCastException;
	 * sensitivity is passed through to the binding as given.
	 */
	public RelativeHardwareControlBinding addBindingWithSensitivity(RelativeHardwareControl hardwareKnob, double sensitivity) {
		return new SensitivityBinding((RelativeControlElement) hardwareKnob, this, sensitivity);
	}
}
