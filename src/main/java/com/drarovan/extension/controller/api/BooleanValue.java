// Stand-in: a boolean value of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface BooleanValue
{
	boolean get();
	void addValueObserver(com.drarovan.extension.callback.BooleanValueChangedCallback callback);
}
