/*
 * Declares nothing beyond Scene, giving it a distinct subtype.
 */
package unnamed;

public interface ExtendedScene extends Scene
{
}
