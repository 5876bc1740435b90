// Stand-in: a control-surface object that stands for one document object, its target. Setting a
// target disconnects the old one, connects the new one and then calls targetChanged. Subscribing
// does nothing here, as every proxy sends its changes at once.
package com.drarovan.flt.control_surface.proxy;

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
		if (target != null && !getTargetType().isInstance(target))
			throw new IllegalArgumentException("Not a target of this proxy: " + target);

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

	public boolean hasTarget()
	{
		return mTarget != null;
	}

	public void subscribe()
	{
	}

	public void unsubscribe()
	{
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
