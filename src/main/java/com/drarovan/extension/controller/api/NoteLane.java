// Stand-in: a note lane of a drum machine of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface NoteLane
{
	IntegerValue noteLaneId();
	void addNoteValueObserver(com.drarovan.extension.callback.IntegerValueChangedCallback callback);
	StringValue name();
	void addNameObserver(int maxChars, String textWhenUnassigned, com.drarovan.extension.callback.StringValueChangedCallback callback);
	SettableColorValue color();
	void addColorObserver(com.drarovan.extension.callback.ColorValueChangedCallback callback);
	void play(double velocity);
}
