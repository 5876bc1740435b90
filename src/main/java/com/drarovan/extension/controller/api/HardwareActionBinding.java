// Stand-in: the binding of a hardware action of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface HardwareActionBinding extends HardwareBinding
{
}
