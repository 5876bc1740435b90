// Stand-in: the host that a controller extension talks to, in the public controller-extension API.
package com.drarovan.extension.controller.api;

public interface ControllerHost
{
}
