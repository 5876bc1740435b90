// Stand-in: the note sequence of a clip.
package unnamed;

public class NoteSequence
{
}
