// Stand-in: a view of an atom that can be copied, in the audio engine.
package unnamed;

public interface CopyableView
{
}
