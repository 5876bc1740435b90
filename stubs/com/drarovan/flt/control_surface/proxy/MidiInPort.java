// Stand-in: a MIDI input port of a controller extension. What is sent to its receiver is recorded;
// it makes the matchers that pick the port's messages for a hardware control.
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.base.sound.ValueEncoder;
import com.drarovan.extension.controller.api.AbsoluteHardwareValueMatcher;
import com.drarovan.extension.controller.api.HardwareActionMatcher;
import com.drarovan.extension.controller.api.RelativeHardwareValueMatcher;

import unnamed.BitValueSource;
import unnamed.MidiActionMatcher;
import unnamed.MidiAbsoluteValueMatcher;
import unnamed.MidiBinding;
import unnamed.MidiRange;
import unnamed.MidiReceiver;
import unnamed.StepValueMatcher;
import unnamed.ValueSourceLink;

public class MidiInPort
{
	public MidiReceiver getMidiReceiver()
	{
		return mReceiver;
	}

	/** Matches a message with this status and data1 whose data2 lies in the range. */
	public HardwareActionMatcher createActionMatcher(final int status, final int data1, final int minData2, final int maxData2)
	{
		return new MidiActionMatcher(new MidiBinding(this, new MidiRange(status, status, data1, data1, minData2, maxData2)));
	}

	/** Matches this status and data1, the value in data2; a pitch bend takes any data1 as its low 7 bits. */
	public AbsoluteHardwareValueMatcher createAbsoluteValueMatcher(final int status, final int data1)
	{
		final boolean pitchBend = (status & 0xF0) == 0xE0;
		return new MidiAbsoluteValueMatcher(new MidiBinding(this,
			new MidiRange(status, status, pitchBend ? 0 : data1, pitchBend ? 127 : data1, 0, 127)));
	}

	/** Matches this status and data1, a signed 7-bit step count in data2, stepCount steps a full turn. */
	public RelativeHardwareValueMatcher createRelativeValueMatcher(final int status, final int data1, final int stepCount)
	{
		final ValueSourceLink link = new ValueSourceLink(this, new MidiRange(status, status, data1, data1, 0, 127));
		return new StepValueMatcher(new BitValueSource(link, 7), stepCount, new ValueEncoder());
	}

	private final MidiReceiver mReceiver = new MidiReceiver();
}
