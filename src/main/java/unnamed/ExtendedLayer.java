/*
 * Extends ChannelElement with no added members, like the other channel subtypes.
 */
package unnamed;

public interface ExtendedLayer extends ChannelElement
{
}
