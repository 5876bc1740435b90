// Stand-in: a kind of object in the application's object framework.
package unnamed;

public interface ObjectKind
{
}
