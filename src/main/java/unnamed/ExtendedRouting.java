/*
 * Extends Routing with an empty body, so it inherits every member.
 */
package unnamed;

public interface ExtendedRouting extends Routing
{
}
