// Stand-in: an event the audio engine plays back.
package unnamed;

public interface PlaybackEvent
{
}
