// Stand-in: a control-surface object that stands for one document object, its target. Setting a
// target disconnects the old one, connects the new one and then calls targetChanged.
package com.drarovan.flt.control_surface.proxy;

import unnamed.Assert;

public abstract class ControlSurfaceProxy<T> extends ControlSurfaceObject
{
	public ControlSurfaceProxy(final ControlSurfaceObject parent)
	{
		super(parent);
	}

	public abstract Class getTargetType();

	protected abstract void connectToTarget(T target);

	protected abstract void disconnectFromTarget(T target);

	protected void targetChanged()
	{
	}

	public T getTarget()
	{
		return mTarget;
	}

	@SuppressWarnings("unchecked")
	public void setTarget(final Object target)
	{
		assert Assert.check(target == null || getTargetType().isInstance(target));

		if (target == mTarget)
			return;
		final T oldTarget = mTarget;
		if (oldTarget != null)
		{
			mTarget = null;
			disconnectFromTarget(oldTarget);
		}
		mTarget = (T) target;
		if (target != null)
			connectToTarget(mTarget);
		targetChanged();
	}

	public void clearTarget()
	{
		setTarget(null);
	}

	public ControlSurfaceProxy getDeepestProxy()
	{
		return this;
	}

	private T mTarget;
}
