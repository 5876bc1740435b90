// Stand-in: an absolute knob of a hardware surface of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface AbsoluteHardwareKnob extends AbsoluteHardwareControl
{
}
