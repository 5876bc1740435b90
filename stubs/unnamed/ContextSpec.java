// Stand-in: what the application makes a context from.
package unnamed;

public class ContextSpec
{
}
