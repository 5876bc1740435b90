// Stand-in: a matcher of the MIDI that carries a relative hardware value of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface RelativeHardwareValueMatcher
{
}
