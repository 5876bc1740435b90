// Stand-in: an integer value of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface IntegerValue
{
	int get();
	void addValueObserver(com.drarovan.extension.callback.IntegerValueChangedCallback callback);
}
