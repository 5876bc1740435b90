// Stand-in: the base of the audio engine's atom tags.
package unnamed;

public interface AtomTag
{
}
