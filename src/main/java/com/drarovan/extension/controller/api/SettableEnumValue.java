// Stand-in: an enum value set and read by its name of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface SettableEnumValue
{
	String get();
	void set(String value);
}
