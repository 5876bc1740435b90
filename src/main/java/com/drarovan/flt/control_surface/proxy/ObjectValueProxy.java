/*
 * Watches an ObservableValue and passes whatever object it holds on to another proxy as that
 * proxy's target. Connecting adds this object as a listener and forwards the current value at
 * once; each change event then forwards the new value, and disconnecting removes the listener and
 * forwards null. The Object-typed overrides cast and call the typed overloads.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.Assert;
import unnamed.EventObserver;
import unnamed.ObservableValue;
import unnamed.ObserverEvent;

public class ObjectValueProxy extends ControlSurfaceProxy implements EventObserver
{
	public ObjectValueProxy(final ControlSurfaceObject parent, final ControlSurfaceProxy proxyToComputeValueOn)
	{
		super(parent);
		assert Assert.check(proxyToComputeValueOn != null);
		mProxyToForwardValueTo = proxyToComputeValueOn;
	}

	public ControlSurfaceProxy getProxyToForwardValueTo()
	{
		return mProxyToForwardValueTo;
	}

	@Override
	public ControlSurfaceProxy getDeepestProxy()
	{
		// Asks the forwarding proxy for its deepest proxy, so a chain of forwarding proxies
		// resolves to its end.
		return mProxyToForwardValueTo.getDeepestProxy();
	}

	@Override
	public Class getTargetType()
	{
		return ObservableValue.class;
	}

	protected void connectToTarget(final ObservableValue target)
	{
		// The listener is added before the current value is read, so the forwarded proxy starts
		// with the present value and then follows each later change.
		target.addListener(this);
		updateTargetObject(target.getValue());
	}

	protected void disconnectFromTarget(final ObservableValue target)
	{
		target.removeListener(this);
		// Forwarding null leaves the receiving proxy with no target once this value is no longer
		// watched.
		updateTargetObject(null);
	}

	public void eventOccurred(final ObserverEvent observerEvent)
	{
		updateTargetObject(observerEvent.getValue());
	}

	private void updateTargetObject(final Object object)
	{
		mProxyToForwardValueTo.setTarget(object);
	}

	@Override
	protected void disconnectFromTarget(final Object target)
	{
		disconnectFromTarget((ObservableValue) target);
	}

	@Override
	protected void connectToTarget(final Object target)
	{
		connectToTarget((ObservableValue) target);
	}

	@Override
	public void eventOccurred(final Object observerEvent)
	{
		eventOccurred((ObserverEvent) observerEvent);
	}

	private final ControlSurfaceProxy mProxyToForwardValueTo;
}
