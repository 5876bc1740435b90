// Stand-in: a settable integer value of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface SettableIntegerValue extends IntegerValue
{
	void set(int value);
	void inc(int increment);
}
