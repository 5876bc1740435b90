/*
 * Target holder that exposes a double value and its ValueNode proxy.
 */
package unnamed;

public interface RangedValueSource extends TargetHolder
{
    double getDoubleValue();

    com.drarovan.ramona.core.ValueNode getValueProxy();

}
