// Stand-in: a matcher of the MIDI that performs a hardware action of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface HardwareActionMatcher
{
}
