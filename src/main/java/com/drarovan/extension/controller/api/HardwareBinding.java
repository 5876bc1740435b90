// Stand-in: a binding of a hardware control of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface HardwareBinding
{
}
