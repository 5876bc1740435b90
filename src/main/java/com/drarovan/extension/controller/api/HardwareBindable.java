// Stand-in: what a hardware control can be bound to of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface HardwareBindable
{
}
