// Stand-in: an endless knob of a hardware surface of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface RelativeHardwareKnob extends RelativeHardwareControl
{
}
