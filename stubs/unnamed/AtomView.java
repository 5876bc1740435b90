// Stand-in: a view of an atom in the audio engine.
package unnamed;

public interface AtomView
{
}
