/*
 * Tests proxies that an extension uses for the arrangement view. A note lane reports its target's
 * lane id, name and colour, and it falls back when the target is cleared. The arranger binds its
 * view toggles to the document's editor selection and caches cue marker banks. A clip cursor reads
 * through the functions it is given. A bank cursor rejects indexes outside the bank.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.extension.controller.api.Arranger;
import com.drarovan.extension.controller.api.CueMarkerBank;
import com.drarovan.extension.controller.api.NoteLane;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.flt.prefs.Preferences;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.ArrangerEditorSelection;
import unnamed.ClipIndex;
import unnamed.ClipSelection;
import unnamed.ColorHolder;
import unnamed.ControllerApiException;
import unnamed.NoteLaneTarget;
import unnamed.NoteSequence;
import unnamed.ProxyDispatcher;

class ArrangerAndNoteLaneTest
{
	/**
	 * Each test builds its proxies under one shared root with a new dispatcher and new
	 * preferences.
	 */
	final ControlSurfaceObject root = new ControlSurfaceObject(new ProxyDispatcher(), new Preferences());
	final ProjectDocument document = new ProjectDocument();

	@Test
	void noteLaneShowsTheLaneIdAndColourOfItsTarget()
	{
		final NoteLaneProxy proxy = new NoteLaneProxy(root, "lane", 0);
		final NoteLane lane = proxy;
		final List<Integer> ids = new ArrayList<>();
		final List<float[]> colours = new ArrayList<>();
		lane.noteLaneId().addValueObserver(ids::add);
		lane.addColorObserver((red, green, blue) -> colours.add(new float[] {red, green, blue}));
		final List<String> names = new ArrayList<>();
		lane.addNameObserver(4, "none", names::add);
		// With no target, the lane id reads -1.
		assertEquals(-1, lane.noteLaneId().get());

		// Setting a target pushes its id 36, its name and its red colour to the observers.
		proxy.setTarget(new NoteLaneTarget(36, "Kick drum", document, new ColorHolder(Color.RED)));
		assertEquals("Kick drum", lane.name().get());
		proxy.clearTarget();

		assertEquals(List.of(36, -1), ids);
		// The name observer cuts "Kick drum" to 4 characters, giving "Kick". After clearTarget it
		// reports its fallback "none".
		assertEquals(List.of("Kick", "none"), names);
		assertArrayEquals(new float[] {1, 0, 0}, colours.get(0));
		// After the target is cleared, the colour observer receives black.
		assertArrayEquals(new float[] {0, 0, 0}, colours.get(1));
	}

	@Test
	void arrangerBindsItsViewValuesTogglesThemAndKeepsOneCueMarkerBankPerSize()
	{
		final ArrangerSection section = new ArrangerSection(root, "arranger-1", 0);
		final Arranger arranger = section;
		final List<Boolean> follow = new ArrayList<>();
		arranger.addPlaybackFollowObserver(follow::add);
		final CueMarkerBank bank = arranger.createCueMarkerBank(8);
		// The bank is cached by size: asking for 8 again returns the same object, and asking for 4
		// returns a new one.
		assertSame(bank, arranger.createCueMarkerBank(8));
		assertNotSame(bank, arranger.createCueMarkerBank(4));

		section.setTarget(document);
		final ArrangerEditorSelection selection = document.getDisplaySettings().getEditorSelection();
		// Setting the section's target also sets the target of the banks it has already created.
		assertSame(document, ((CueMarkerBankProxy) bank).getTarget());
		assertTrue(arranger.areCueMarkersVisible().get());
		assertTrue(arranger.isTimelineVisible().get());
		assertTrue(arranger.areEffectTracksVisible().get());

		arranger.togglePlaybackFollow();
		arranger.toggleTrackRowHeight();
		arranger.toggleCueMarkerVisibility();
		arranger.isIoSectionVisible().set(true);
		// Each toggle writes into the document's editor selection. Playback follow and double row
		// height go from off to on, and cue markers go from shown to hidden.
		assertTrue(selection.isFollowingPlayback());
		assertTrue(selection.isDoubleRowTrackHeight());
		assertFalse(selection.isShowingCueMarkers());
		assertEquals(true, selection.isIoSectionVisible().getValue());
		// The follow observer receives only the change to true, because the value read when the
		// target was set was not reported.
		assertEquals(List.of(true), follow);

		section.clearTarget();
		// Clearing the section also clears the bank's target. The toggle that follows has no
		// target to change, and follow then reads false.
		assertNull(((CueMarkerBankProxy) bank).getTarget());
		arranger.toggleCueMarkerVisibility();
		assertFalse(arranger.isPlaybackFollowEnabled().get());
	}

	@Test
	void arrangerClipCursorReadsTheEditorSelectionAndTheTimelinesNoteSequence()
	{
		final ArrangerClipCursorProxy cursor = new ArrangerClipCursorProxy(root, 8, 4);
		final ClipSelection selection = new ClipSelection();
		final ClipIndex index = new ClipIndex();
		final NoteSequence sequence = new NoteSequence();

		assertEquals("ArrangerCursorClip", cursor.getKey());
		assertSame(selection, cursor.getEditorSelection(() -> selection));
		// getNoteSequence passes the selection and the index to the given lookup and returns what
		// the lookup gives back.
		assertSame(sequence, cursor.getNoteSequence((s, i) -> s == selection && i == index ? sequence : null, selection, index));
	}

	@Test
	void bankCursorIndexMovesTheCursorWithinTheBank()
	{
		final BankItemTargetUpdater bank = new BankItemTargetUpdater(root, 4);
		final SettableIntegerValue cursor = bank.cursorIndex();
		// The cursor starts at -1, which means no item of the 4-item bank is selected.
		assertEquals(-1, cursor.get());

		cursor.set(2);
		assertEquals(2, cursor.get());
		// inc(-1) moves the cursor from 2 to 1.
		cursor.inc(-1);
		assertEquals(1, cursor.get());
		final ControllerApiException error = assertThrows(ControllerApiException.class, () -> cursor.set(4));
		// Valid indexes run from 0 to size - 1. Setting 4 throws, and the cursor keeps its
		// previous value 1.
		assertEquals("value must be in the range 0 to 3, not 4", error.getMessage());
		assertEquals(1, cursor.get());
	}
}
