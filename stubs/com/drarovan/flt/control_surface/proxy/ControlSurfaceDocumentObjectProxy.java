// Stand-in: a proxy whose target belongs to a document. It also keeps the value observers that
// extensions add, and connects each to the target, or to the target's document, whichever is of
// the kind the observer watches.
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.Document;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ValueObserverProxy;

public abstract class ControlSurfaceDocumentObjectProxy<T> extends ControlSurfaceProxy<T>
{
	public ControlSurfaceDocumentObjectProxy(final ControlSurfaceObject parent)
	{
		super(parent);
	}

	protected abstract Document getDocumentFromTarget(T target);

	public void addObserver(final ValueObserverProxy observer)
	{
		mObservers.add(observer);
		if (getTarget() != null)
			connectObserver(observer, getTarget());
	}

	protected void connectObservers(final Object target)
	{
		for (final ValueObserverProxy observer : mObservers)
			connectObserver(observer, target);
	}

	@SuppressWarnings("unchecked")
	protected void disconnectObservers(final Object target)
	{
		for (final ValueObserverProxy observer : mObservers)
		{
			final Object object = mConnectedObjects.remove(observer);
			if (object != null)
				observer.disconnectFrom(object);
		}
	}

	@SuppressWarnings("unchecked")
	private void connectObserver(final ValueObserverProxy observer, final Object target)
	{
		final Class<?> objectClass = observer.getObjectClass();
		final Object object = objectClass.isInstance(target) ? target : getDocumentFromTarget((T) target);
		if (objectClass.isInstance(object))
		{
			mConnectedObjects.put(observer, object);
			observer.connectTo(object);
		}
	}

	private final List<ValueObserverProxy> mObservers = new ArrayList<>();
	private final Map<ValueObserverProxy, Object> mConnectedObjects = new IdentityHashMap<>();
}
