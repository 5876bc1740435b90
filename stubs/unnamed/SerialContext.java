// Stand-in: the context in which a settings document is read or written.
package unnamed;

public interface SerialContext
{
}
