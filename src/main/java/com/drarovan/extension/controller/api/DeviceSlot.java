// Stand-in: a slot of a device that holds a nested device chain of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface DeviceSlot
{
	SettableStringValue name();
	void addNameObserver(int maxChars, String textWhenUnassigned, com.drarovan.extension.callback.StringValueChangedCallback callback);
	void selectInEditor();
	void addIsSelectedInEditorObserver(com.drarovan.extension.callback.BooleanValueChangedCallback callback);
}
