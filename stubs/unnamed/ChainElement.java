// Stand-in: an element of a chain of the application's document.
package unnamed;

public interface ChainElement
{
}
