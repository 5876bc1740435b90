// Stand-in: a snapshot of an atom in the audio engine.
package unnamed;

public interface SnapshotObject
{
}
