// Stand-in: the object framework's collector that carries values from target nodes to effects over a duration.
package unnamed;

import com.drarovan.ramona.core.EffectNode;
import com.drarovan.ramona.core.TargetNode;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AbstractValueCollector
{
	private final Set targets;

	protected AbstractValueCollector(final Namespace ns, final Collection targets, final double duration, final ModeBinding modeBinding)
	{
		this.targets = new LinkedHashSet(targets);
	}

	public Set getTargets()
	{
		return targets;
	}

	protected abstract void applyToEffect(ValueHolder value, EffectNode effect);

	protected abstract void resetTargets();

	protected abstract ValueHolder toValue(TargetNode target);

	protected abstract double toDouble(ValueHolder value);
}
