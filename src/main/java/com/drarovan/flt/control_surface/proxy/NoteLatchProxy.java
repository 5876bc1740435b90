/*
 * Exposes a note latch to controller scripts through five value proxies: enabled, mode, mono,
 * velocity threshold and active-note count. Connecting a NoteLatchSource binds each proxy to the
 * matching value of the source, and disconnecting clears all five bindings. The Object-typed
 * overrides at the end cast to NoteLatchSource and call the typed overloads. releaseNotes does not
 * touch the source at once; it queues the work through exec, and the queued step runs on the
 * document thread and looks up the current target.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.NoteLatch;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.extension.controller.api.SettableEnumValue;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.values.IntegerValueProxy;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.control_surface.values.SettableIntegerValueProxy;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.Assert;
import unnamed.NoteLatchMode;
import unnamed.NoteLatchSource;

class NoteLatchProxy extends ControlSurfaceDocumentObjectProxy implements NoteLatch
{
	/**
	 * Each value proxy gets its starting value here: disabled, CHORD mode, mono off, a velocity
	 * threshold of 64 and 0 active notes.
	 */
	final SettableBooleanValueProxy mIsEnabled = new SettableBooleanValueProxy(this, false);
	final NoteLatchModeProxy mMode = new NoteLatchModeProxy(this, NoteLatchMode.CHORD);
	final SettableBooleanValueProxy mMono = new SettableBooleanValueProxy(this, false);
	final SettableIntegerValueProxy mVelocityThreshold = new SettableIntegerValueProxy(this, 64);
	final IntegerValueProxy mActiveNotes = new IntegerValueProxy(this, 0);

	NoteLatchProxy(final ControlSurfaceObject parent)
	{
		super(parent);
	}

	protected Document getDocumentFromTarget(final NoteLatchSource target)
	{
		return target.getDocument();
	}

	@Override
	public Class getTargetType()
	{
		return NoteLatchSource.class;
	}

	protected void connectToTarget(final NoteLatchSource target)
	{
		mIsEnabled.setTarget(target.isEnabled());
		mMode.setTarget(target.mode());
		mMono.setTarget(target.mono());
		mVelocityThreshold.setTarget(target.velocityThreshold());
		mActiveNotes.setTarget(target.activeNotes());
	}

	protected void disconnectFromTarget(final NoteLatchSource target)
	{
		mIsEnabled.clearTarget();
		mMode.clearTarget();
		mMono.clearTarget();
		mVelocityThreshold.clearTarget();
		mActiveNotes.clearTarget();
	}

	@Override
	public SettableBooleanValue isEnabled()
	{
		newSince(10);
		return mIsEnabled;
	}

	@Override
	public SettableEnumValue mode()
	{
		newSince(10);
		return mMode;
	}

	@Override
	public SettableBooleanValue mono()
	{
		newSince(10);
		return mMono;
	}

	@Override
	public SettableIntegerValue velocityThreshold()
	{
		newSince(10);
		return mVelocityThreshold;
	}

	@Override
	public IntegerValue activeNotes()
	{
		newSince(10);
		return mActiveNotes;
	}

	@Override
	public void releaseNotes()
	{
		newSince(10);
		// The release is deferred through exec, so the target is read when the queued step runs,
		// not when the script calls.
		exec(this::doReleaseLatch);
	}

	private void doReleaseLatch()
	{
		assert Assert.verify(isDocumentThread());

		// The target may have been disconnected between queueing and running, so a null target
		// ends the step without doing anything.
		final NoteLatchSource target = (NoteLatchSource) getTarget();
		if (null == target)
			return;

		target.releaseNotes();
	}

	@Override
	protected Document getDocumentFromTarget(final Object target)
	{
		return getDocumentFromTarget((NoteLatchSource) target);
	}

	@Override
	protected void disconnectFromTarget(final Object target)
	{
		disconnectFromTarget((NoteLatchSource) target);
	}

	@Override
	protected void connectToTarget(final Object target)
	{
		connectToTarget((NoteLatchSource) target);
	}
}
