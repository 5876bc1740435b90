/*
 * Adds nothing to BaseObject; it only passes the ObjectSource to the base constructor.
 */
package unnamed;

public class SimpleSurfaceObject extends com.drarovan.ramona.core.BaseObject
{
    public SimpleSurfaceObject(final ObjectSource source) {
        super(source);
    }
}
