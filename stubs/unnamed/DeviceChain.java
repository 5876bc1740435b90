// Stand-in: a chain of devices in the document model.
package unnamed;

public class DeviceChain
{
}
