/*
 * Declares no members of its own and inherits everything from Handler.
 */
package unnamed;

public interface ExtendedHandler extends Handler
{
}
