// Stand-in: the note latch of a note input of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface NoteLatch
{
	SettableBooleanValue isEnabled();
	SettableEnumValue mode();
	SettableBooleanValue mono();
	SettableIntegerValue velocityThreshold();
	IntegerValue activeNotes();
	void releaseNotes();
}
