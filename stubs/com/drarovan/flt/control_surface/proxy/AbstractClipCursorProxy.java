// Stand-in: the clip cursor of a panel's clip grid. A subclass tells where the panel's editor keeps
// its clip selection and how a timeline finds the note sequence of a clip.
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.widget.core.timeline.TimelineWidget;

import unnamed.ArrangerEditor;
import unnamed.ClipIndex;
import unnamed.ClipSelection;
import unnamed.NoteSequence;

public abstract class AbstractClipCursorProxy extends ControlSurfaceObject
{
	public AbstractClipCursorProxy(final ControlSurfaceObject parent, final String key, final int sceneCount, final int trackCount)
	{
		super(parent);
		setKey(key);
	}

	protected abstract ClipSelection getEditorSelection(ArrangerEditor editor);

	protected abstract NoteSequence getNoteSequence(TimelineWidget timeline, ClipSelection selection, ClipIndex key);
}
