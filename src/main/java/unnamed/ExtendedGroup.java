/*
 * Extends Group without adding members, only a narrower type name.
 */
package unnamed;

public interface ExtendedGroup extends Group
{
}
