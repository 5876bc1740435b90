package unnamed;

/**
 * Receives playback events with current and destination times and beats; onPosition and onReset do
 * nothing by default.
 */
public interface PlaybackListener {

   void eventWillBePlayedBack(PlaybackEvent event, double currentTime, double destTime, double currentBeat, double destBeat, double relTempo, boolean wrapped);

   default void onPosition(final double position, final double relTempo) {
   }

   default void onReset() {
   }
}
