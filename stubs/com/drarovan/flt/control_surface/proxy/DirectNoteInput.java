// Stand-in: the direct note input of the controller API. It creates the input's arpeggiator and
// note latch and connects them to the note input's arpeggiator and latch in the document.
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Arpeggiator;
import com.drarovan.extension.controller.api.NoteLatch;

import unnamed.ArpeggiatorTarget;
import unnamed.NoteLatchSource;

public class DirectNoteInput extends ControlSurfaceObject
{
	public DirectNoteInput(final ControlSurfaceObject parent)
	{
		super(parent);
	}

	public Arpeggiator arpeggiator()
	{
		return mArpeggiator;
	}

	public NoteLatch noteLatch()
	{
		return mNoteLatch;
	}

	public void setTargets(final ArpeggiatorTarget arpeggiator, final NoteLatchSource noteLatch)
	{
		mArpeggiator.setTarget(arpeggiator);
		mNoteLatch.setTarget(noteLatch);
	}

	private final ArpeggiatorProxy mArpeggiator = new ArpeggiatorProxy(this);
	private final NoteLatchProxy mNoteLatch = new NoteLatchProxy(this);
}
