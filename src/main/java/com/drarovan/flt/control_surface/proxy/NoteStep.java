/*
 * Holds one cell of a clip's step grid, placed by step x, lane y and MIDI channel, together with
 * cached copies of the note's state, selection and expressions. The owning code fills the caches
 * through the package-private setCached methods, while scripts read them through the getters and
 * change them through the public setters. Each public setter works only on a step whose state is
 * NoteOn and whose value actually differs: it first passes the change to ClipProxy, then updates
 * its own cache. Moving a step to the Empty state resets every cached value, so a cleared cell
 * never keeps an old note's values.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.NoteStep.State;

import java.util.Objects;

import unnamed.Assert;

final class NoteStep implements com.drarovan.extension.controller.api.NoteStep
{
	NoteStep(final int x, final int y, final int channel, final ClipProxy clipProxy)
	{
		mClipProxy = clipProxy;
		mX = x;
		mY = y;
		mChannel = channel;
	}

	/**
	 * Resets the state to 0, which convertState maps to Empty, and sets every cached value to zero
	 * and the selection flag to false.
	 */
	void clear()
	{
		mCachedNoteState = 0;
		mCachedIsSelected = false;
		mCachedPan = mCachedTimbre = mCachedPressure = mCachedGain = 0;
		mCachedVelocity = mCachedReleaseVelocity = 0.;
		mCachedDuration = 0.;
		mCachedTranspose = 0;
	}

	/**
	 * Copies the selection flag and all expression values from rhs, but leaves position, channel
	 * and note state as they are, so the caller sets the state separately.
	 */
	void copy(final NoteStep rhs)
	{
		mCachedIsSelected = rhs.mCachedIsSelected;
		mCachedPan = rhs.mCachedPan;
		mCachedTimbre = rhs.mCachedTimbre;
		mCachedPressure = rhs.mCachedPressure;
		mCachedGain = rhs.mCachedGain;
		mCachedVelocity = rhs.mCachedVelocity;
		mCachedReleaseVelocity = rhs.mCachedReleaseVelocity;
		mCachedDuration = rhs.mCachedDuration;
		mCachedTranspose = rhs.mCachedTranspose;
	}

	@Override
	public boolean equals(final Object o)
	{
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		final NoteStep step = (NoteStep) o;
		// Two steps are equal only if their position, channel, state, selection and every cached
		// value match; doubles are compared with Double.compare, which treats NaN as equal to
		// itself and 0.0 as different from -0.0.
		return mX == step.mX && mY == step.mY && mChannel == step.mChannel
				&& mCachedNoteState == step.mCachedNoteState && mCachedIsSelected == step.mCachedIsSelected
				&& Double.compare(step.mCachedPan, mCachedPan) == 0
				&& Double.compare(step.mCachedTimbre, mCachedTimbre) == 0
				&& Double.compare(step.mCachedPressure, mCachedPressure) == 0
				&& Double.compare(step.mCachedGain, mCachedGain) == 0
				&& Double.compare(step.mCachedVelocity, mCachedVelocity) == 0
				&& Double.compare(step.mCachedReleaseVelocity, mCachedReleaseVelocity) == 0
				&& Double.compare(step.mCachedDuration, mCachedDuration) == 0
				&& Double.compare(step.mCachedTranspose, mCachedTranspose) == 0;
	}

	@Override
	public int hashCode()
	{
		// Only position and channel are hashed, which still holds the equals contract because
		// equal steps always share those three fields.
		return Objects.hash(mX, mY, mChannel);
	}

	void setCachedNoteState(final int cachedNoteState)
	{
		// An Empty state wipes the caches before the new code is stored; other states keep the
		// expression values already cached.
		if (convertState(cachedNoteState) == State.Empty)
			clear();
		mCachedNoteState = cachedNoteState;
	}

	void setCachedIsSelected(final boolean isSelected)
	{
		if (mCachedIsSelected != isSelected) {
			mCachedIsSelected = isSelected;
		}
	}

	void setCachedVelocity(final double velocity)
	{
		// Velocity is expected in the range 0 to 1, as is release velocity below.
		assert Assert.verify(velocity >= 0 && velocity <= 1.);
		mCachedVelocity = velocity;
	}

	void setCachedReleaseVelocity(final double releaseVelocity)
	{
		assert Assert.verify(releaseVelocity >= 0 && releaseVelocity <= 1.);
		mCachedReleaseVelocity = releaseVelocity;
	}

	void setCachedDuration(final double duration)
	{
		mCachedDuration = duration;
	}

	void setCachedPan(final double pan)
	{
		mCachedPan = pan;
	}

	void setCachedTranspose(final double transpose)
	{
		mCachedTranspose = transpose;
	}

	void setCachedTimbre(final double timbre)
	{
		mCachedTimbre = timbre;
	}

	void setCachedPressure(final double pressure)
	{
		mCachedPressure = pressure;
	}

	void setCachedGain(final double gain)
	{
		mCachedGain = gain;
	}

	@Override
	public int x()
	{
		return mX;
	}

	@Override
	public int y()
	{
		return mY;
	}

	@Override
	public int channel()
	{
		return mChannel;
	}

	@Override
	public State state()
	{
		return convertState(mCachedNoteState);
	}

	/**
	 * Maps the stored state codes 0, 1 and 2 to Empty, NoteSustain and NoteOn; any other code
	 * gives null, and such a step then fails every setter's NoteOn check.
	 */
	static State convertState(final int state)
	{
		switch (state) {
			case 0:
				return State.Empty;
			case 1:
				return State.NoteSustain;
			case 2:
				return State.NoteOn;
			default:
				return null;
		}
	}

	@Override
	public double velocity()
	{
		return mCachedVelocity;
	}

	@Override
	public void setVelocity(final double velocity)
	{
		// For example, on a NoteOn step with a cached velocity of 0.5, setVelocity(0.8) sends 0.8
		// to the clip and caches it, and a second setVelocity(0.8) returns at this check; on an
		// Empty or NoteSustain step nothing is sent.
		if (state() != State.NoteOn || mCachedVelocity == velocity)
			return;
		mClipProxy.updateStepVelocity(this, velocity);
		mCachedVelocity = velocity;
	}

	@Override
	public double releaseVelocity()
	{
		return mCachedReleaseVelocity;
	}

	@Override
	public void setReleaseVelocity(final double releaseVelocity)
	{
		if (state() != State.NoteOn || mCachedReleaseVelocity == releaseVelocity)
			return;
		mClipProxy.updateStepReleaseVelocity(this, releaseVelocity);
		mCachedReleaseVelocity = releaseVelocity;
	}

	@Override
	public double pan()
	{
		return mCachedPan;
	}

	@Override
	public void setPan(final double pan)
	{
		if (state() != State.NoteOn || mCachedPan == pan)
			return;
		mClipProxy.updateStepPan(this, pan);
		mCachedPan = pan;
	}

	@Override
	public double timbre()
	{
		return mCachedTimbre;
	}

	@Override
	public void setTimbre(final double timbre)
	{
		if (state() != State.NoteOn || mCachedTimbre == timbre)
			return;
		mClipProxy.updateStepTimbre(this, timbre);
		mCachedTimbre = timbre;
	}

	@Override
	public double pressure()
	{
		return mCachedPressure;
	}

	@Override
	public void setPressure(final double pressure)
	{
		if (state() != State.NoteOn || mCachedPressure == pressure)
			return;
		mClipProxy.updateStepPressure(this, pressure);
		mCachedPressure = pressure;
	}

	@Override
	public double gain()
	{
		return mCachedGain;
	}

	@Override
	public void setGain(final double gain)
	{
		if (state() != State.NoteOn || mCachedGain == gain)
			return;
		mClipProxy.updateStepGain(this, gain);
		mCachedGain = gain;
	}

	@Override
	public double transpose()
	{
		return mCachedTranspose;
	}

	@Override
	public void setTranspose(final double transpose)
	{
		if (state() != State.NoteOn || mCachedTranspose == transpose)
			return;
		mClipProxy.updateStepTranspose(this, transpose);
		mCachedTranspose = transpose;
	}

	@Override
	public double duration()
	{
		return mCachedDuration;
	}

	@Override
	public void setDuration(final double duration)
	{
		if (state() != State.NoteOn || mCachedDuration == duration)
			return;
		mClipProxy.updateStepDuration(this, duration);
		mCachedDuration = duration;
	}

	@Override
	public boolean isIsSelected()
	{
		return mCachedIsSelected;
	}

	int noteState()
	{
		return mCachedNoteState;
	}

	/**
	 * Checks that the step lies inside a grid of stepSize steps by lanes lanes and uses one of the
	 * 16 MIDI channels 0 to 15; for example, with stepSize 16 and lanes 128, a step at x 16 fails
	 * while x 15, y 127, channel 15 passes.
	 */
	boolean checkBounds(final int stepSize, final int lanes)
	{
		return mX >= 0 &&
				mY >= 0 &&
				mChannel >= 0 &&
				mX < stepSize &&
				mY < lanes &&
				mChannel < 16;
	}

	private final ClipProxy mClipProxy;

	private final int mX;
	private final int mY;
	private final int mChannel;
	private int mCachedNoteState;
	private boolean mCachedIsSelected;

	private double mCachedPan = 0.;
	private double mCachedTimbre = 0.;
	private double mCachedPressure = 0.;
	private double mCachedGain = 0.;
	private double mCachedVelocity = 0.;
	private double mCachedReleaseVelocity = 0.;
	private double mCachedDuration = 0.;
	private double mCachedTranspose = 0.;
}
