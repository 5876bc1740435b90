// Stand-in: the binding of an absolute hardware control of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface AbsoluteHardwareControlBinding extends HardwareBinding
{
}
