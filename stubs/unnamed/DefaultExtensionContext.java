// Stand-in: the host-side context of an extension that brings none of its own.
package unnamed;

public class DefaultExtensionContext implements ExtensionContext
{
}
