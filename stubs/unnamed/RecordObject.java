// Stand-in: a record made from an atom in the audio engine.
package unnamed;

public interface RecordObject
{
}
