/*
 * Tests one clip step. A step proxies a note and caches its state and its properties. Its setters
 * send updates to the clip only while the state is NoteOn, and only when a value changes. Setting
 * the state to Empty clears the caches. Equality includes the state and the cached values.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.extension.controller.api.NoteStep.State;
import com.drarovan.flt.prefs.Preferences;

import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.ProxyDispatcher;

class NoteStepTest
{
	final ClipProxy clip = new ClipProxy(new ControlSurfaceObject(new ProxyDispatcher(), new Preferences()));

	/**
	 * Takes the step from the clip and sets its cached state. In these tests state 2 is NoteOn, 1
	 * is NoteSustain and 0 is Empty.
	 */
	NoteStep step(final int channel, final int x, final int y, final int state)
	{
		final NoteStep step = (NoteStep) clip.getStep(channel, x, y);
		step.setCachedNoteState(state);
		return step;
	}

	@Test
	void settingANoteOnStepUpdatesTheClipAndTheCache()
	{
		final NoteStep step = step(0, 1, 60, 2);
		step.setCachedVelocity(0.5);
		assertEquals(State.NoteOn, step.state());

		step.setVelocity(0.8);
		// Setting the same velocity again sends no second update.
		step.setVelocity(0.8);
		step.setDuration(0.25);
		step.setTranspose(-2);
		assertEquals(0.8, step.velocity());
		assertEquals(0.25, step.duration());
		// Each update is written as "name x/y/channel value", so step(0, 1, 60) appears as 1/60/0.
		assertEquals(List.of("velocity 1/60/0 0.8", "duration 1/60/0 0.25", "transpose 1/60/0 -2.0"), clip.mUpdates);
	}

	@Test
	void stepsThatAreNotNoteOnIgnoreSettersAndEmptyClearsTheCaches()
	{
		final NoteStep sustain = step(3, 2, 61, 1);
		sustain.setCachedPan(0.3);
		// On a sustain step the setters change neither the cache nor the clip.
		sustain.setPan(-1);
		sustain.setGain(0.9);
		assertEquals(State.NoteSustain, sustain.state());
		assertEquals(0.3, sustain.pan());
		assertTrue(clip.mUpdates.isEmpty());

		sustain.setCachedIsSelected(true);
		sustain.setCachedNoteState(0);
		assertEquals(State.Empty, sustain.state());
		// Setting the state to Empty resets the cached pan to 0 and clears the selection.
		assertEquals(0, sustain.pan());
		assertFalse(sustain.isIsSelected());
	}

	@Test
	void copyEqualsAndBounds()
	{
		final NoteStep a = step(0, 0, 36, 2);
		a.setCachedVelocity(0.7);
		a.setCachedTimbre(0.1);
		final NoteStep b = step(0, 0, 37, 2);
		// This constructor takes its arguments in the order x, y, channel, so it matches step(0,
		// 0, 36), the same place as a.
		final NoteStep c = new NoteStep(0, 36, 0, clip);
		c.setCachedNoteState(2);
		c.copy(a);
		assertEquals(a, c);
		assertEquals(a.hashCode(), c.hashCode());
		assertNotEquals(a, b);
		c.setCachedNoteState(1);
		// Only the state differs from a, yet the two are no longer equal.
		assertNotEquals(a, c);

		assertTrue(new NoteStep(15, 127, 15, clip).checkBounds(16, 128));
		// checkBounds(16, 128) allows 0 to 15 for the first and third arguments and 0 to 127 for
		// the second. The values 16, 128 and -1 all fail.
		assertFalse(new NoteStep(16, 0, 0, clip).checkBounds(16, 128));
		assertFalse(new NoteStep(0, 128, 0, clip).checkBounds(16, 128));
		assertFalse(new NoteStep(0, 0, 16, clip).checkBounds(16, 128));
		assertFalse(new NoteStep(-1, 0, 0, clip).checkBounds(16, 128));
	}
}
