// Stand-in: a kind of style in the application's object framework.
package unnamed;

public interface StyleKind
{
}
