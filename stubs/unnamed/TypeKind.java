// Stand-in: a kind or base type of the values of the application's object framework.
package unnamed;

public interface TypeKind
{
}
