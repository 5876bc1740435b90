/*
 * An empty subinterface of Input that adds no further contract.
 */
package unnamed;

public interface ExtendedInput extends Input
{
}
