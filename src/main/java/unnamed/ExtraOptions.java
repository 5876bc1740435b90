/*
 * Marker interface that adds no members to Options, so an ExtraOptions value can be used wherever
 * Options is expected.
 */
package unnamed;

public interface ExtraOptions extends Options
{
}
