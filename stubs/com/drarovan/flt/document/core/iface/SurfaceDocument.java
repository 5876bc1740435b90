// Stand-in: a document that hardware surfaces work on. It makes a new target for each control that
// asks, and can be suspended.
package com.drarovan.flt.document.core.iface;

import java.util.List;

import unnamed.ButtonTarget;
import unnamed.HardwareSurfaceTarget;
import unnamed.HardwareTarget;
import unnamed.RelativeControlTarget;

public class SurfaceDocument extends Document implements HardwareSurfaceDocument
{
	@Override
	public boolean isSuspended()
	{
		return mSuspended;
	}

	public void setSuspended(final boolean suspended)
	{
		mSuspended = suspended;
	}

	@Override
	public HardwareTarget lookupTarget(final boolean takeOverDisabled)
	{
		return new HardwareTarget(takeOverDisabled);
	}

	@Override
	public RelativeControlTarget createRelativeControlTarget(final double sensitivity, final double stepSize)
	{
		return new RelativeControlTarget(sensitivity, stepSize);
	}

	@Override
	public ButtonTarget getButtonTarget()
	{
		return new ButtonTarget();
	}

	@Override
	public HardwareSurfaceTarget createTarget(final List controlTargets)
	{
		return new HardwareSurfaceTarget(controlTargets);
	}

	private boolean mSuspended;
}
