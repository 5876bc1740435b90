/*
 * Tests the arpeggiator and note latch proxies of a direct note input. With no target they show
 * fixed defaults. setTargets copies the values of the arpeggiator target and the latch source into
 * them, and their setters write back into those objects. Mode strings map to enum constants.
 * Out-of-range rates and gate lengths throw.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.extension.controller.api.Arpeggiator;
import com.drarovan.extension.controller.api.NoteLatch;
import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.flt.prefs.Preferences;

import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.ArpeggiatorMode;
import unnamed.ArpeggiatorTarget;
import unnamed.ControllerApiException;
import unnamed.NoteLatchMode;
import unnamed.NoteLatchSource;
import unnamed.ProxyDispatcher;

class NoteInputProxiesTest
{
	final DirectNoteInput input = new DirectNoteInput(new ControlSurfaceObject(new ProxyDispatcher(), new Preferences()));
	final ProjectDocument document = new ProjectDocument();
	final ArpeggiatorTarget arpeggiatorTarget = new ArpeggiatorTarget(document);
	final NoteLatchSource latchSource = new NoteLatchSource(document);

	@Test
	void arpeggiatorFollowsItsTargetAndReleasesHeldNotes()
	{
		final Arpeggiator arpeggiator = input.arpeggiator();
		// These are the values shown while no target is set. Clearing the targets brings them
		// back.
		assertFalse(arpeggiator.isEnabled().get());
		assertTrue(arpeggiator.shuffle().get());
		assertEquals(0.25, arpeggiator.rate().get());
		assertEquals(0.5, arpeggiator.gateLength().get());
		assertTrue(arpeggiator.usePressureToVelocity().get());
		assertEquals(1, arpeggiator.octaves().get());
		assertFalse(arpeggiator.isFreeRunning().get());
		assertEquals("up", arpeggiator.mode().get());

		arpeggiatorTarget.rate().setValue(2.0);
		arpeggiatorTarget.octaves().setValue(3);
		// Held notes are set directly on the field so that releaseNotes can be seen clearing them.
		arpeggiatorTarget.mHeldNotes = 4;
		// The target's rate 2.0 and octaves 3 show up only once setTargets runs.
		input.setTargets(arpeggiatorTarget, latchSource);
		assertEquals(2.0, arpeggiator.rate().get());
		assertEquals(3, arpeggiator.octaves().get());

		arpeggiator.isEnabled().set(true);
		arpeggiator.gateLength().set(0.75);
		arpeggiator.mode().set("down");
		// The increment starts from the target's 3 octaves and gives 4.
		arpeggiator.octaves().inc(1);
		arpeggiator.releaseNotes();
		assertEquals(true, arpeggiatorTarget.isEnabled().getValue());
		assertEquals(0.75, arpeggiatorTarget.gateLength().getValue());
		assertEquals(ArpeggiatorMode.DOWN, arpeggiatorTarget.mode().getValue());
		assertEquals(4, arpeggiatorTarget.octaves().getValue());
		// releaseNotes cleared all 4 held notes on the target.
		assertEquals(0, arpeggiatorTarget.mHeldNotes);

		input.setTargets(null, null);
		assertEquals(0.25, arpeggiator.rate().get());
		assertEquals("up", arpeggiator.mode().get());
	}

	@Test
	void arpeggiatorModesConvertBothWaysAndRatesOutsideTheirRangeAreRefused()
	{
		// Each name sits at the index of its mode's ordinal, so the loop can check the conversion
		// in both directions.
		final List<String> names = List.of("all", "up", "up-down", "up-then-down", "down", "down-up", "down-then-up",
			"flow", "random", "converge-up", "converge-down", "diverge-up", "diverge-down", "thumb-up", "thumb-down",
			"pinky-up", "pinky-down");
		final Arpeggiator arpeggiator = input.arpeggiator();
		input.setTargets(arpeggiatorTarget, null);
		for (final ArpeggiatorMode mode : ArpeggiatorMode.values())
		{
			arpeggiator.mode().set(names.get(mode.ordinal()));
			assertEquals(mode, arpeggiatorTarget.mode().getValue());
			assertEquals(names.get(mode.ordinal()), arpeggiator.mode().get());
		}
		arpeggiator.mode().set("sideways");
		// An unknown name is ignored, so PINKY_DOWN, the last mode the loop set, stays.
		assertEquals(ArpeggiatorMode.PINKY_DOWN, arpeggiatorTarget.mode().getValue());

		assertThrows(ControllerApiException.class, () -> arpeggiator.rate().set(256));
		assertThrows(ControllerApiException.class, () -> arpeggiator.gateLength().set(0.01));
		// Both refused sets throw, and the target keeps its rate of 0.25.
		assertEquals(0.25, arpeggiatorTarget.rate().getValue());
	}

	@Test
	void noteLatchFollowsItsSourceAndReleasesLatchedNotes()
	{
		final NoteLatch latch = input.noteLatch();
		assertFalse(latch.isEnabled().get());
		assertEquals("chord", latch.mode().get());
		assertFalse(latch.mono().get());
		// The latch defaults to chord mode with a velocity threshold of 64.
		assertEquals(64, latch.velocityThreshold().get());
		assertEquals(0, latch.activeNotes().get());

		latchSource.activeNotes().setValue(3);
		input.setTargets(null, latchSource);
		// The source's 3 active notes are read when the targets are set.
		assertEquals(3, latch.activeNotes().get());

		latch.mode().set("toggle");
		assertEquals(NoteLatchMode.TOGGLE, latchSource.mode().getValue());
		latch.mode().set("velocity");
		assertEquals(NoteLatchMode.VELOCITY, latchSource.mode().getValue());
		// The mode reads back as the same string that was written.
		assertEquals("velocity", latch.mode().get());
		latch.velocityThreshold().set(100);
		assertEquals(100, latchSource.velocityThreshold().getValue());

		latch.releaseNotes();
		// releaseNotes brings the active-note count back to 0.
		assertEquals(0, latch.activeNotes().get());
	}
}
