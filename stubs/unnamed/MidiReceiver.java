// Stand-in: the receiver of a MIDI port. It records each message sent to it, as three bytes.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MidiReceiver implements MidiSender
{
	public void send(final int status, final int data1, final int data2) throws IOException
	{
		mMessages.add(List.of(status, data1, data2));
	}

	@Override
	public void sendMidi(final int status, final int data1, final int data2) throws IOException
	{
		send(status, data1, data2);
	}

	public List<List<Integer>> getSentMessages()
	{
		return mMessages;
	}

	private final List<List<Integer>> mMessages = new ArrayList<>();
}
