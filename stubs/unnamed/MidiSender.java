// Stand-in: what MIDI messages are sent through.
package unnamed;

import java.io.IOException;

public interface MidiSender
{
	void sendMidi(int status, int data1, int data2) throws IOException;
}
