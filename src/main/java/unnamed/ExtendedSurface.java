/*
 * Extends Surface without adding members, so only the inherited contract applies.
 */
package unnamed;

public interface ExtendedSurface extends Surface
{
}
