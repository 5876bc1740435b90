// Stand-in: a value callback of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.callback;

public interface DoubleValueChangedCallback
{
	void valueChanged(double newValue);
}
