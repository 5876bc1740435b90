// Stand-in: a kind of type name in the application's object framework.
package unnamed;

public interface NamedKind
{
}
