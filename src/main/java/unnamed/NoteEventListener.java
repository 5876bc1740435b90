package unnamed;

/**
 * Callbacks for track events and for moving or resizing notes given as NoteData.
 */
public interface NoteEventListener extends ListenerBase {

   void onTrackEvent(TrackEvent type, double amount, boolean quantized);

   void onNoteMove(double pxOrder, double pxPitch, NoteData data);

   void onNoteResize(double pxStart, double pxEnd, NoteData data);
}
