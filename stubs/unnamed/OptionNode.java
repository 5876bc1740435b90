// Stand-in: an option node of the object framework, which a value collector reads and sets.
package unnamed;

import com.drarovan.ramona.core.EffectNode;
import com.drarovan.ramona.core.TargetNode;

public class OptionNode implements TargetNode, EffectNode, DoubleValueHolder
{
	private double value;

	public void assign(final DoubleValueHolder source)
	{
		value = source.getNumericValue();
	}

	public void clear()
	{
		value = 0;
	}

	@Override
	public double getNumericValue()
	{
		return value;
	}
}
