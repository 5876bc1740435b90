// Stand-in: the source of a device container's sync value in the application's document.
package unnamed;

public interface SyncSource
{
	Object resolveValue(DeviceTrackingState state);
}
