// Stand-in: a settable colour value of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface SettableColorValue
{
	void addValueObserver(com.drarovan.extension.callback.ColorValueChangedCallback callback);
}
