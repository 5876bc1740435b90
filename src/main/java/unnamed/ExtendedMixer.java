/*
 * Declares no members beyond Mixer and serves as a distinct subtype.
 */
package unnamed;

public interface ExtendedMixer extends Mixer
{
}
