// Stand-in: an object kept in a registry of the application's object framework.
package unnamed;

public interface RegistryObject
{
}
