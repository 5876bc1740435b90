// Stand-in: a source of a control's value: the on-screen model of an absolute control, or the
// MIDI a relative matcher reads.
package unnamed;

public interface ValueSource
{
}
