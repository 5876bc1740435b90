// Stand-in: the raw payload of an atom in the audio engine.
package unnamed;

public interface RawPayload
{
}
