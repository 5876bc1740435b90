/*
 * Adds nothing to Transport; implementers satisfy only the inherited members.
 */
package unnamed;

public interface ExtendedTransport extends Transport
{
}
