// Stand-in: what a parameter refers to as its device in the application's document model.
package unnamed;

public interface DeviceObject
{
}
