// Stand-in: a settable boolean value of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface SettableBooleanValue extends BooleanValue
{
	void set(boolean value);
}
