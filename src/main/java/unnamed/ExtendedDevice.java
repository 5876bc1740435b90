/*
 * An empty subtype of ChannelElement; all behaviour comes from the parent.
 */
package unnamed;

public interface ExtendedDevice extends ChannelElement
{
}
