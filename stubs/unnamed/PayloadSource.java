// Stand-in: the source of an atom's payload in the audio engine.
package unnamed;

public interface PayloadSource
{
}
