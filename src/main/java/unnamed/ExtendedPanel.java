/*
 * An empty subinterface of Panel with no members of its own.
 */
package unnamed;

public interface ExtendedPanel extends Panel
{
}
