// Stand-in: the host object that a controller extension talks to. It keeps the number of MIDI
// ports it opened for the extension.
package unnamed;

import com.drarovan.extension.controller.api.ControllerHost;

public class ControllerHostImpl implements ControllerHost
{
	public void initMidiPorts(final int numMidiInPorts, final int numMidiOutPorts)
	{
		this.numMidiInPorts = numMidiInPorts;
		this.numMidiOutPorts = numMidiOutPorts;
	}

	int numMidiInPorts;
	int numMidiOutPorts;
}
