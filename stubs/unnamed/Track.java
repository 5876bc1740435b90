// Stand-in: the track type of the application's document model.
package unnamed;

public interface Track
{
	DeviceChain getDeviceChain();
}
