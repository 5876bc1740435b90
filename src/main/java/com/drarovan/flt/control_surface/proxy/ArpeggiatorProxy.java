/*
 * Exposes a note input's arpeggiator settings to control-surface scripts as eight settable value
 * proxies, plus a command that releases held notes. Each proxy is created with its own starting
 * value and is bound to the matching value of an ArpeggiatorTarget in connectToTarget, then cut
 * loose in disconnectFromTarget. Both run on the document thread. Every public accessor first
 * calls newSince(10) and then hands back the same proxy instance each time. releaseNotes does not
 * act directly; it queues the release through exec, and the release checks for a target when it
 * runs.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Arpeggiator;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.extension.controller.api.SettableDoubleValue;
import com.drarovan.extension.controller.api.SettableEnumValue;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.values.CheckedRangeSettableDoubleValueProxy;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.control_surface.values.SettableDoubleValueProxy;
import com.drarovan.flt.control_surface.values.SettableIntegerValueProxy;
import com.drarovan.flt.document.core.iface.ProjectDocument;

import unnamed.ArpeggiatorMode;
import unnamed.ArpeggiatorTarget;
import unnamed.ThreadChecks;

final class ArpeggiatorProxy extends ControlSurfaceDocumentObjectProxy<ArpeggiatorTarget> implements Arpeggiator {
	/**
	 * Disabled until a target supplies its state.
	 */
	private final SettableBooleanValueProxy mIsEnabled = new SettableBooleanValueProxy(this, false);
	private final SettableBooleanValueProxy mShuffle;
	private final SettableDoubleValueProxy mRate;
	/**
	 * Gate length starts at 0.5, and the checked proxy keeps it between 0.03125 and 1.0.
	 */
	private final SettableDoubleValueProxy mGateLength = new CheckedRangeSettableDoubleValueProxy(this, 0.5D, 0.03125D, 1.0D);
	private final SettableBooleanValueProxy mUsePressureToVelocity;
	private final SettableIntegerValueProxy mOctaves;
	private final SettableBooleanValueProxy mIsFreeRunning;
	private final ArpeggiatorModeProxy mMode;

	/**
	 * The remaining proxies are built here, all with this object as their parent; rate starts at
	 * 0.25 within 0.0078125 to 128.0.
	 */
	ArpeggiatorProxy(DirectNoteInput parent) {
		super(parent);
		this.mShuffle = new SettableBooleanValueProxy(this, true);
		this.mRate = new CheckedRangeSettableDoubleValueProxy(this, 0.25D, 0.0078125D, 128.0D);
		this.mUsePressureToVelocity = new SettableBooleanValueProxy(this, true);
		// Octaves comes from ArpeggiatorProxyClosure, which receives this proxy twice and the
		// value 1.
		this.mOctaves = new ArpeggiatorProxyClosure(this, this, 1);
		this.mIsFreeRunning = new SettableBooleanValueProxy(this, false);
		this.mMode = new ArpeggiatorModeProxy(this, ArpeggiatorMode.UP);
	}

	public SettableEnumValue mode() {
		this.newSince(10);
		return this.mMode;
	}

	public SettableIntegerValue octaves() {
		this.newSince(10);
		return this.mOctaves;
	}

	public SettableBooleanValue isEnabled() {
		this.newSince(10);
		return this.mIsEnabled;
	}

	public SettableBooleanValue isFreeRunning() {
		this.newSince(10);
		return this.mIsFreeRunning;
	}

	public SettableDoubleValue rate() {
		this.newSince(10);
		return this.mRate;
	}

	public SettableDoubleValue gateLength() {
		this.newSince(10);
		return this.mGateLength;
	}

	public SettableBooleanValue usePressureToVelocity() {
		this.newSince(10);
		return this.mUsePressureToVelocity;
	}

	public SettableBooleanValue shuffle() {
		this.newSince(10);
		return this.mShuffle;
	}

	/**
	 * Returns at once; the release happens later in doReleaseLatch.
	 */
	public void releaseNotes() {
		this.newSince(10);
		this.exec(this::doReleaseLatch);
	}

	/**
	 * The target can be gone by the time the queued call runs, so a null target is skipped
	 * silently.
	 */
	private void doReleaseLatch() {
		assert ThreadChecks.check(this.isDocumentThread());

		ArpeggiatorTarget target = this.getTarget();
		if (target != null) {
			target.releaseHeldNotes();
		}

	}

	protected ProjectDocument getDocumentFromTarget(ArpeggiatorTarget target) {
		return target.getDocument();
	}

	public Class getTargetType() {
		return ArpeggiatorTarget.class;
	}

	/**
	 * The assertions require a non-null target that already has a document; each proxy is then
	 * pointed at the target value of the same name.
	 */
	protected void connectToTarget(ArpeggiatorTarget target) {
		assert ThreadChecks.check(this.isDocumentThread());

		assert ThreadChecks.check(target != null);

		assert ThreadChecks.check(target.hasDocument());

		this.mIsEnabled.setTarget(target.isEnabled());
		this.mGateLength.setTarget(target.gateLength());
		this.mShuffle.setTarget(target.shuffle());
		this.mRate.setTarget(target.rate());
		this.mUsePressureToVelocity.setTarget(target.usePressureToVelocity());
		this.mOctaves.setTarget(target.octaves());
		this.mIsFreeRunning.setTarget(target.isFreeRunning());
		this.mMode.setTarget(target.mode());
	}

	/**
	 * Clears the target of every proxy, so no proxy keeps a reference to the detached target.
	 */
	protected void disconnectFromTarget(ArpeggiatorTarget target) {
		assert ThreadChecks.check(this.isDocumentThread());

		this.mIsEnabled.clearTarget();
		this.mGateLength.clearTarget();
		this.mShuffle.clearTarget();
		this.mRate.clearTarget();
		this.mGateLength.clearTarget();
		this.mUsePressureToVelocity.clearTarget();
		this.mOctaves.clearTarget();
		this.mIsFreeRunning.clearTarget();
		this.mMode.clearTarget();
	}
}
