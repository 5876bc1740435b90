// Stand-in: the base class of the audio engine's atoms.
package unnamed;

public abstract class AtomBase
{
}
