// Stand-in: the payload of an atom in the audio engine.
package unnamed;

public class AtomPayload implements PayloadSource, RawPayload
{
}
