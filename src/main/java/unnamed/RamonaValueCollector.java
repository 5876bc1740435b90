/*
 * Specializes AbstractValueCollector for option nodes. Targets and effects are cast to OptionNode
 * and cleared or assigned, and each target is itself read as a value holder.
 */
package unnamed;

import com.drarovan.ramona.core.EffectNode;
import com.drarovan.ramona.core.TargetNode;

import java.util.Collection;
import java.util.Set;

public class RamonaValueCollector extends AbstractValueCollector
{
	public RamonaValueCollector(
			final Namespace ns,
			final Collection targets,
			final double duration,
			final ModeBinding modeBinding)
	{
		super(ns, targets, duration, modeBinding);
	}

	@Override
	protected void applyToEffect(final ValueHolder v, final EffectNode effect)
	{
		final OptionNode opt = (OptionNode) effect;
		opt.assign((DoubleValueHolder) v);
	}

	@Override
	protected void resetTargets()
	{
		for (final TargetNode target : (Set<TargetNode>) getTargets())
		{
			final OptionNode opt = (OptionNode) target;
			opt.clear();
		}
	}
	
	@Override
	protected ValueHolder toValue(final TargetNode target)
	{
		return (ValueHolder) target;
	}

	@Override
	protected double toDouble(final ValueHolder v)
	{
		return ((DoubleValueHolder) v).getNumericValue();
	}
}
