// Stand-in: a settable string value of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface SettableStringValue extends StringValue
{
	void set(String value);
}
