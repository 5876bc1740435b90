// Stand-in: an entry of a device list in the application's document model.
package unnamed;

public interface DeviceEntry
{
}
