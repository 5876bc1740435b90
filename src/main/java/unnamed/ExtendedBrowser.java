/*
 * Adds no members to ControlElement; it only introduces a distinct subtype.
 */
package unnamed;

public interface ExtendedBrowser extends ControlElement
{
}
