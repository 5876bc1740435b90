// Stand-in: a rule that recognises a connected hardware device, in the public controller-extension API.
package com.drarovan.extension.controller;

public interface HardwareDeviceMatcher
{
}
