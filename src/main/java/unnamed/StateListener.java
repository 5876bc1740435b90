/*
 * Marker interface that extends ListenerBase without adding any members.
 */
package unnamed;

public interface StateListener extends ListenerBase
{
}
