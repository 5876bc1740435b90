// Stand-in: a running session of an extension in the host.
package unnamed;

public interface ExtensionInstance
{
}
