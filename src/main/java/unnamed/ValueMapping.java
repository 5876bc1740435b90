/*
 * Marker interface that adds no members to Mapping and only gives mappings a narrower type.
 */
package unnamed;

public interface ValueMapping extends Mapping
{
}
