// Stand-in: the base of the device objects (parameters and the like) of the application's document.
package unnamed;

public abstract class AbstractDeviceObject extends DocumentNode
{
}
