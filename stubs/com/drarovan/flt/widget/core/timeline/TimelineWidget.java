// Stand-in: the timeline widget of the GUI toolkit, which shows the note sequences of clips.
package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipIndex;
import unnamed.ClipSelection;
import unnamed.NoteSequence;

public interface TimelineWidget
{
	NoteSequence getNoteSequence(ClipSelection selection, ClipIndex key);
}
