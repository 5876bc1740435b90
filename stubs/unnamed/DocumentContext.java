// Stand-in: the context in which a settings document is built.
package unnamed;

public interface DocumentContext
{
}
