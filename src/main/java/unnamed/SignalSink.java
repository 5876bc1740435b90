/*
 * Marker interface that extends SinkBase without adding any members.
 */
package unnamed;

public interface SignalSink extends SinkBase
{
}
