/*
 * Another empty ChannelElement subtype that adds no methods or constants.
 */
package unnamed;

public interface ExtendedSend extends ChannelElement
{
}
