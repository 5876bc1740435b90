/*
 * Declares nothing beyond Clip, giving it a separate named subtype.
 */
package unnamed;

public interface ExtendedClip extends Clip
{
}
