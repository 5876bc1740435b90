// Stand-in: a parameter of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.DoubleValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;

/**
 * Extends SettableRangedValue and declares its own get, set, observer and binding members. The
 * override of addBindingWithRangeAndSensitivity narrows the return type to
 * RelativeHardwareControlToRangedValueBinding.
 */
public interface Parameter extends SettableRangedValue
{
	StringValue name();
	void addNameObserver(int maxChars, String textWhenUnassigned, StringValueChangedCallback callback);
	void setLabel(String label);
	void markInterested();
	void subscribe();
	void unsubscribe();
	double get();
	double getRaw();
	SettableRangedValue value();
	RangedValue modulatedValue();
	StringValue displayedValue();
	void addValueObserver(DoubleValueChangedCallback callback);
	/**
	 * The second addValueObserver overload takes a range and delivers an int through
	 * IntegerValueChangedCallback; the first delivers a double.
	 */
	void addValueObserver(int range, IntegerValueChangedCallback callback);
	void addRawValueObserver(DoubleValueChangedCallback callback);
	void addValueDisplayObserver(int maxChars, String textWhenUnassigned, StringValueChangedCallback callback);
	void set(double value);
	void setImmediately(double value);
	/**
	 * Unlike the double forms, the Number overloads of set and inc take a resolution alongside the
	 * value.
	 */
	void set(Number value, Number resolution);
	/**
	 * setRaw, incRaw, getRaw and addRawValueObserver form a separate raw family beside the plain
	 * double-valued members.
	 */
	void setRaw(double value);
	void inc(double increment);
	void inc(Number increment, Number resolution);
	void incRaw(double delta);
	void reset();
	void touch(boolean isBeingTouched);
	void setIndication(boolean shouldIndicate);
	void restoreAutomationControl();
	@Override
	RelativeHardwareControlToRangedValueBinding addBindingWithRangeAndSensitivity(RelativeHardwareControl hardwareControl, double minNormalizedValue, double maxNormalizedValue, double sensitivity);
}
