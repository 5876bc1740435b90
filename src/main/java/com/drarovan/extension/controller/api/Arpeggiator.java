// Stand-in: the arpeggiator of a note input of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface Arpeggiator
{
	SettableEnumValue mode();
	SettableIntegerValue octaves();
	SettableBooleanValue isEnabled();
	SettableBooleanValue isFreeRunning();
	SettableDoubleValue rate();
	SettableDoubleValue gateLength();
	SettableBooleanValue usePressureToVelocity();
	SettableBooleanValue shuffle();
	void releaseNotes();
}
