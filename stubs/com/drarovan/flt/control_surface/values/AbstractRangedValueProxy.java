// Stand-in: the base of the controller API's ranged values. Its target is a ranged-value target,
// whose current value it reads.
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableRangedValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceProxy;

public abstract class AbstractRangedValueProxy extends ControlSurfaceProxy<RangedValueTarget> implements SettableRangedValue
{
	public AbstractRangedValueProxy(final ControlSurfaceObject parent)
	{
		super(parent);
	}

	@Override
	protected void connectToTarget(final RangedValueTarget target)
	{
	}

	@Override
	protected void disconnectFromTarget(final RangedValueTarget target)
	{
	}

	protected double getCurrentValue()
	{
		final RangedValueTarget target = getTarget();
		return target != null ? target.getCurrentValue() : 0;
	}
}
