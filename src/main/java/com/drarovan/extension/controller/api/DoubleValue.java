// Stand-in: a double value of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface DoubleValue
{
	double get();
}
