/*
 * An empty extension of ControlElement that adds no methods or constants.
 */
package unnamed;

public interface ExtendedController extends ControlElement
{
}
