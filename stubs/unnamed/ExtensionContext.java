// Stand-in: the host-side context in which an extension's code runs.
package unnamed;

public interface ExtensionContext
{
}
