// Stand-in: the binding of a relative hardware control to a ranged value of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface RelativeHardwareControlToRangedValueBinding extends RelativeHardwareControlBinding
{
}
