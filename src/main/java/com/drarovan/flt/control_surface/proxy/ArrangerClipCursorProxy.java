/*
 * Provides the arranger's clip cursor by supplying two hooks to AbstractClipCursorProxy: where the
 * clip selection comes from, and how a clip's note sequence is found.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.widget.core.timeline.TimelineWidget;

import unnamed.ArrangerEditor;
import unnamed.ClipIndex;
import unnamed.ClipSelection;
import unnamed.NoteSequence;

public class ArrangerClipCursorProxy extends AbstractClipCursorProxy {
    public ArrangerClipCursorProxy(final ControlSurfaceObject parent, final int sceneCount, final int trackCount) {
        super(parent, "ArrangerCursorClip", sceneCount, trackCount);
    }

    /**
     * Uses the arranger editor's own clip selection as the cursor's source.
     */
    protected ClipSelection getEditorSelection(final ArrangerEditor editor) {
        return editor.getClipSelection();
    }

    /**
     * Looks up the note sequence in the timeline widget by selection and clip index.
     */
    protected NoteSequence getNoteSequence(final TimelineWidget timeline, ClipSelection selection, final ClipIndex key) {
        return timeline.getNoteSequence(selection, key);
    }
}
