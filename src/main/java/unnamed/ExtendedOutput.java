/*
 * Extends Output without adding methods; implementers need only Output's contract.
 */
package unnamed;

public interface ExtendedOutput extends Output
{
}
