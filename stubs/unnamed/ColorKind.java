// Stand-in: a kind of colour in the application's object framework.
package unnamed;

public interface ColorKind
{
}
