// Stand-in: clip content that holds a device.
package unnamed;

public interface DeviceContent
{
}
