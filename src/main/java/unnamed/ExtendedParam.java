/*
 * Adds no members to Parameter and only introduces a separate type.
 */
package unnamed;

public interface ExtendedParam extends Parameter
{
}
