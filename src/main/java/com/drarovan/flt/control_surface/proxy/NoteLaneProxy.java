/*
 * Exposes a note lane of the document to controller scripts as a NoteLane, with a lane id, a name
 * and a colour. The Object-typed overrides at the bottom cast to NoteLaneTarget and call the typed
 * overloads, which copy the target's lane id, bind the name proxy to the target's name and the
 * colour proxy to the colour found through the target's lookup. Disconnecting puts the lane id
 * back to its unassigned state and drops the name and colour bindings. The deprecated observer
 * methods register callbacks on the same value objects that the newer accessors return, so
 * old-style and new-style scripts see the same values.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.ColorValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.NoteLane;
import com.drarovan.extension.controller.api.SettableColorValue;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.values.ComputedIntegerValue;
import com.drarovan.flt.control_surface.values.SettableColorValueProxy;
import com.drarovan.flt.control_surface.values.StringValueProxy;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.Assert;
import unnamed.ColorHolder;
import unnamed.NoteLaneTarget;

public class NoteLaneProxy extends ControlSurfaceDocumentObjectProxy implements NoteLane
{
	public NoteLaneProxy(final ControlSurfaceObject parent, final String id, final int i)
	{
		super(parent);
		setKey(id);
		// The lane id starts at -1 and only takes a real value once a target is connected.
		mLaneId = new ComputedIntegerValue(this, -1);
		mColorProxy = new SettableColorValueProxy(this);
	}

	@Override
	public Class getTargetType()
	{
		return NoteLaneTarget.class;
	}

	/**
	 * Returns the Document that the lane target's lookup finds; the Object-typed override below
	 * calls this after a cast.
	 */
	protected Document getDocumentFromTarget(final NoteLaneTarget target)
	{
		return target.<Document>lookup(Document.class);
	}

	protected void connectToTarget(final NoteLaneTarget target)
	{
		// The colour is not read from the target itself but from a ColorHolder that the target's
		// lookup finds.
		final ColorHolder colorHolder = target.<ColorHolder>lookup(ColorHolder.class);
		mLaneId.setIntegerValue(target.getLaneId());
		mNameProxy.setTarget(target.getNameItem());
		// The assertion flags a missing ColorHolder only when assertions are enabled; the else
		// branch still clears the colour binding in normal runs, so the proxy never stays bound to
		// an older lane's colour.
		assert Assert.check(colorHolder != null);
		if (colorHolder != null) {
			mColorProxy.setTarget(colorHolder.getColor());
		} else {
			mColorProxy.clearTarget();
		}
	}

	protected void disconnectFromTarget(final NoteLaneTarget target)
	{
		// Undoes each part of connectToTarget: the lane id is no longer assigned and the name and
		// colour proxies lose their targets.
		mLaneId.unassigned();
		mNameProxy.clearTarget();
		mColorProxy.clearTarget();
	}

	@Override
	public IntegerValue noteLaneId()
	{
		newSince(2);
		return mLaneId;
	}

	/**
	 * Use {@link #noteLaneId()} instead.
	 */
	@Override
	public void addNoteValueObserver(final IntegerValueChangedCallback callback)
	{
		deprecated(1, 2, "Use noteLaneId() instead");
		// Adds the callback to the same ComputedIntegerValue that noteLaneId() returns.
		mLaneId.addValueObserver(callback);
	}

	@Override
	public StringValue name()
	{
		newSince(2);
		return mNameProxy;
	}

	/**
	 * Use {@link #name()} instead.
	 */
	@Override
	public void addNameObserver(final int dontCare, final String alsoDontCare, final StringValueChangedCallback callback)
	{
		deprecated(1, 2, "Use name() instead");
		// Both extra arguments are passed on to the name proxy's observer method unchanged.
		mNameProxy.addValueObserver(dontCare, alsoDontCare, callback);
	}

	@Override
	public SettableColorValue color()
	{
		newSince(2);
		return mColorProxy;
	}

	/**
	 * Use {@link #color()} instead.
	 */
	@Override
	public void addColorObserver(final ColorValueChangedCallback callback)
	{
		deprecated(1, 2, "Use color() instead");
		// Adds the callback to the same colour proxy that color() returns.
		mColorProxy.addValueObserver(callback);
	}

	@Override
	public void play(final double time)
	{
	}

	@Override
	protected Document getDocumentFromTarget(final Object target)
	{
		return getDocumentFromTarget((NoteLaneTarget) target);
	}

	@Override
	protected void disconnectFromTarget(final Object target)
	{
		disconnectFromTarget((NoteLaneTarget) target);
	}

	@Override
	protected void connectToTarget(final Object target)
	{
		connectToTarget((NoteLaneTarget) target);
	}

	private final StringValueProxy mNameProxy = new StringValueProxy(this);
	private final ComputedIntegerValue mLaneId;
	private final SettableColorValueProxy mColorProxy;
}
