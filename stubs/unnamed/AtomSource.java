// Stand-in: the base of the audio engine's atom sources.
package unnamed;

public interface AtomSource
{
}
