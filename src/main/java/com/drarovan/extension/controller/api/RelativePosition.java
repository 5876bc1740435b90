// Stand-in: where a label sits relative to its control of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public enum RelativePosition
{
	INSIDE
}
