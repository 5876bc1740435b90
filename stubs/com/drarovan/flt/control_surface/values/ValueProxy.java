// Stand-in: the common base of the controller API's value proxies. It holds a value, follows a
// document attribute as its target and tells its observers of each change. A value set by an
// extension goes to the attribute, which reports it back; without an attribute it is kept here.
// Disconnecting brings back the default value.
package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import unnamed.Attribute;
import unnamed.EventObserver;

public abstract class ValueProxy<V> extends ControlSurfaceProxy<Attribute>
{
	protected ValueProxy(final ControlSurfaceObject parent, final V defaultValue)
	{
		super(parent);
		mDefaultValue = defaultValue;
		mValue = defaultValue;
	}

	@Override
	public Class getTargetType()
	{
		return Attribute.class;
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void connectToTarget(final Attribute target)
	{
		target.addListener(mListener);
		update((V) target.getValue());
	}

	@Override
	protected void disconnectFromTarget(final Attribute target)
	{
		target.removeListener(mListener);
		update(mDefaultValue);
	}

	protected V getValue()
	{
		return mValue;
	}

	protected void setValue(final V value)
	{
		exec(() -> {
			final Attribute target = getTarget();
			if (target != null)
				target.setValue(value);
			else
				update(value);
		});
	}

	protected void update(final V value)
	{
		if (Objects.equals(value, mValue))
			return;
		mValue = value;
		for (final Consumer<V> observer : mObservers)
			observer.accept(value);
	}

	protected V getDefaultValue()
	{
		return mDefaultValue;
	}

	protected void addObserver(final Consumer<V> observer)
	{
		mObservers.add(observer);
	}

	private final V mDefaultValue;
	private V mValue;
	private final List<Consumer<V>> mObservers = new ArrayList<>();
	@SuppressWarnings("unchecked")
	private final EventObserver mListener = event -> update((V) event.getValue());
}
