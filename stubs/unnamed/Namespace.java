// Stand-in: a namespace of the application's object framework.
package unnamed;

public final class Namespace
{
}
