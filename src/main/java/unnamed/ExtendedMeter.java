/*
 * An empty extension of Meter that introduces no methods or constants.
 */
package unnamed;

public interface ExtendedMeter extends Meter
{
}
