// Stand-in: a bank of cue markers of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface CueMarkerBank
{
}
