/*
 * Checks how DeviceTrackingState measures the active project against a SpecSettings: each enabled
 * check_/max_ pair, device and modulator entry, or chain reference rule compares one count with
 * its limit. A count over its limit leaves a deferred error that names the spec, the limit and the
 * count. Several tests discard the value project() returns and rely on activate() to make that
 * project the one the state counts. Each loadFrom replaces the previous result, and copy() yields
 * a state that later loads do not affect.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.document.core.master.device.DeviceContainer;
import com.drarovan.flt.document.core.master.device.DeviceModule;
import com.drarovan.flt.document.core.master.device.Modulator;
import com.drarovan.flt.document.core.master.device.ModuleDefinition;
import com.drarovan.flt.document.core.master.device.NativeDevice;
import com.drarovan.flt.document.core.master.device.PluginDevice;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.junit.jupiter.api.Test;

/** The counts of the active project against the limits of a source's settings. */
class DeviceTrackingStateTest
{
	/**
	 * Fresh random ids on each run; only their identity matters. Sampler reports them as its
	 * definition id and module id, and the spec's state maps are keyed by them.
	 */
	private static final UUID SAMPLER = UUID.randomUUID();
	private static final UUID LFO = UUID.randomUUID();

	/**
	 * A plug-in with no modulators or modules. The one placed in the effect track makes the
	 * project's plug-in count one.
	 */
	static final class Plugin implements PluginDevice
	{
		public List<Modulator> getModulators() { return List.of(); }
		public List<DeviceModule> getModules() { return List.of(); }
	}

	/** A native device of the sampler definition with an LFO modulator; its container counts the sync values it is given. */
	static final class Sampler implements NativeDevice, DeviceContainer, Modulator
	{
		final List<Object> syncValues = new ArrayList<>();

		public DeviceContainer getContainer() { return this; }
		public UUID getDefinitionId() { return SAMPLER; }
		public String getName() { return "Sampler"; }
		public ModuleDefinition getDefinition() { return () -> LFO; }
		public List<Modulator> getModulators() { return List.of(this); }
		public List<DeviceModule> getModules() { return List.of(); }
		/**
		 * The sync source is the state's isIgnoreSends method. In these tests each recount pushes
		 * one false value into syncValues.
		 */
		public SyncSource getSyncSource() { return DeviceTrackingState::isIgnoreSends; }
		public void setSyncValue(final Object value) { syncValues.add(value); }
	}

	/** An active project of tracks of the given type, a nested group with an effect track holding a plug-in, and two scenes. */
	private static ActiveProject project(final int tracks, final TrackType type)
	{
		final ActiveProject project = new ActiveProject(new DocumentTrack(TrackType.INSTRUMENT));
		for (int i = 0; i < tracks; i++)
			project.getMembers().add(new DocumentTrack(type));
		// Apart from the given tracks, this adds one group track, one effect track, one plug-in
		// and two scenes, the counts the limit test expects.
		final DocumentTrackGroup group = new DocumentTrackGroup(project, new DocumentTrack(TrackType.INSTRUMENT));
		final DocumentTrack effect = new DocumentTrack(TrackType.EFFECT_TRACK);
		effect.getComponents().add(new Plugin());
		group.getMembers().add(effect);
		project.getMembers().add(group);
		project.getScenes().add(new Scene() {});
		project.getScenes().add(new Scene() {});
		project.activate();
		return project;
	}

	private static SpecSettings spec(final Object... pairs)
	{
		// Scanning and both restore options default to true. The pairs override these defaults or
		// add keys, and an odd number of arguments fails on the missing value.
		final Map<String, Object> values = new HashMap<>(Map.of("full_scan", true, "restore_tracks", true, "restore_devices", true));
		for (int i = 0; i < pairs.length; i += 2)
			values.put((String) pairs[i], pairs[i + 1]);
		return new SpecSettings("Studio", values);
	}

	private static String error(final DeviceTrackingState state)
	{
		// Null means no error is held.
		return state.hasDeferredError() ? state.getDeferredError().getMessage() : null;
	}

	private static List<Boolean> flags(final DeviceTrackingState state)
	{
		// The flags are listed as enabled, then synced; both read false while an error is held.
		return List.of(((BooleanAttribute) state.getEnabledState()).getBoolValue(),
			((BooleanAttribute) state.getSyncedState()).getBoolValue());
	}

	@Test
	void countsOfTheActiveProjectAreCheckedAgainstTheLimits()
	{
		project(9, TrackType.MAIN_TRACK);
		final DeviceTrackingState state = DeviceTrackingState.create(new ProjectDocument());
		// Nine main tracks against a limit of eight.
		state.loadFrom(spec("check_tracks", true, "max_tracks", 8), false);
		assertEquals("Studio allows at most 8 tracks, but the project has 9", error(state));
		assertEquals(List.of(false, false), flags(state));

		// Loading a passing spec into the copy sets the copy's flags to true but leaves the
		// original's flags false.
		final DeviceTrackingState copy = state.copy();
		copy.loadFrom(spec("check_tracks", true, "max_tracks", 9), false);
		assertEquals(List.of(true, true), flags(copy));
		assertEquals(List.of(false, false), flags(state));
		state.loadFrom(spec("check_tracks", true, "max_tracks", 9), false);
		assertNull(error(state));
		assertEquals(List.of(true, true), flags(state));
	}

	@Test
	void eachCountMayReachItsLimitAndTheFirstExceededIsKept()
	{
		project(3, TrackType.MAIN_TRACK);
		final DeviceTrackingState state = DeviceTrackingState.create(new ProjectDocument());
		// Each row gives the key suffix, the count that project(3, ...) holds for it, and the
		// plural noun used in the message. A limit equal to the count passes, and one less fails.
		final Object[][] kinds = {{"group_tracks", 1, "group tracks"}, {"tracks", 3, "tracks"}, {"effect_tracks", 1, "effect tracks"},
			{"scenes", 2, "scenes"}, {"plug_ins", 1, "plug-ins"}};
		for (final Object[] kind : kinds)
		{
			final int count = (Integer) kind[1];
			state.loadFrom(spec("check_" + kind[0], true, "max_" + kind[0], count), false);
			assertNull(error(state));
			state.loadFrom(spec("check_" + kind[0], true, "max_" + kind[0], count - 1), false);
			assertEquals("Studio allows at most " + (count - 1) + " " + kind[2] + ", but the project has " + count, error(state));
		}
		// Tracks and scenes are both over their limits, and the message names tracks.
		state.loadFrom(spec("check_scenes", true, "max_scenes", 0, "check_tracks", true, "max_tracks", 0), false);
		assertEquals("Studio allows at most 0 tracks, but the project has 3", error(state));
		// With check_scenes off and no tracks check, a limit of 0 raises nothing.
		state.loadFrom(spec("check_scenes", false, "max_scenes", 0), false);
		assertNull(error(state));
	}

	@Test
	void aDeactivatedOrPartialSpecCountsNothing()
	{
		project(3, TrackType.MAIN_TRACK);
		final DeviceTrackingState state = DeviceTrackingState.create(new ProjectDocument());
		// A true second argument makes the load count nothing: no error, both flags false, any
		// track id reported as included and automation ignored.
		state.loadFrom(spec("check_tracks", true, "max_tracks", 0), true);
		assertNull(error(state));
		assertEquals(List.of(false, false), flags(state));
		assertTrue(state.isTrackIncluded(42));
		assertTrue(state.isIgnoreAutomation());

		// Without full_scan and restore_devices the tracks check still raises no error; enabled is
		// true, synced is false, and track 42 is no longer included.
		state.loadFrom(spec("full_scan", false, "restore_devices", false, "check_tracks", true, "max_tracks", 0), false);
		assertNull(error(state));
		assertEquals(List.of(true, false), flags(state));
		assertFalse(state.isTrackIncluded(42));
	}

	@Test
	void relevantChangesRecountOnceAtCommit()
	{
		// Nine main tracks plus an instrument track with a sampler, checked against a limit of
		// eight while devices and modulators are ignored.
		final ActiveProject project = project(9, TrackType.MAIN_TRACK);
		final DocumentTrack track = new DocumentTrack(TrackType.INSTRUMENT);
		final Sampler sampler = new Sampler();
		track.getComponents().add(sampler);
		project.getMembers().add(track);
		final ProjectDocument document = new ProjectDocument();
		final DeviceTrackingState state = DeviceTrackingState.create(document);
		state.loadFrom(spec("check_tracks", true, "max_tracks", 8, "ignore_devices", true, "ignore_modulators", true), false);
		assertEquals(List.of(false), sampler.syncValues);

		project.getMembers().remove(0);
		// Removing the first member brings the tracks within the limit, but the flags stay false
		// through the change outside the transaction and the changes inside it. Only commit
		// recounts, and it does so once, as the single extra sync value shows.
		document.fireEvent(new ChangeEvent(324));
		document.beginTransaction();
		document.fireEvent(new ChangeEvent(325));
		assertEquals(List.of(false, false), flags(state));
		document.fireEvent(new ChangeEvent(659));
		document.fireEvent(new ChangeEvent(6428));
		assertEquals(List.of(false, false), flags(state));
		document.commit();
		assertEquals(List.of(true, true), flags(state));
		assertEquals(List.of(false, false), sampler.syncValues);
	}

	@Test
	void devicesAndModulatorsAreCountedByDefinition()
	{
		final ActiveProject project = project(0, TrackType.MAIN_TRACK);
		final DocumentTrack track = new DocumentTrack(TrackType.MAIN_TRACK);
		track.getComponents().add(new Sampler());
		track.getComponents().add(new Sampler());
		project.getMembers().add(track);
		final DeviceTrackingState state = DeviceTrackingState.create(new ProjectDocument());

		// The spec holds only the defaults, so the device and modulator entries decide. An enabled
		// sampler entry with limit 1 fails against two samplers.
		final SpecSettings settings = spec();
		settings.getDeviceStates().put(SAMPLER, new DeviceState(true, 1));
		state.loadFrom(settings, false);
		assertEquals("Studio allows at most 1 device Sampler, but the project has 2", error(state));
		// Once the device entry is disabled, the error reports the modulator count against 0,
		// because each Sampler is also an LFO modulator. An LFO entry allowing 2 then clears it.
		settings.getDeviceStates().put(SAMPLER, new DeviceState(false, 0));
		state.loadFrom(settings, false);
		assertEquals("Studio allows at most 0 modulator Sampler, but the project has 2", error(state));
		settings.getModulatorStates().put(LFO, new DeviceState(true, 2));
		state.loadFrom(settings, false);
		assertNull(error(state));
		assertNull(error(stateWith(spec("ignore_devices", true, "ignore_modulators", true))));
	}

	private static DeviceTrackingState stateWith(final SpecSettings settings)
	{
		final DeviceTrackingState state = DeviceTrackingState.create(new ProjectDocument());
		state.loadFrom(settings, false);
		return state;
	}

	@Test
	void chainReferencesMustResolveUnlessTheirTrackIsIncluded()
	{
		final ActiveProject project = project(0, TrackType.MAIN_TRACK);
		final ElementChain chain = new ElementChain();
		// Four references to ids 3, 5, 5 and 7, of which only id 5 is registered with the
		// resolver. Including track 3 excuses its reference, which leaves the one to 7 missing.
		for (final int id : new int[] {3, 5, 5, 7})
			chain.getElements().add((ReferencingElement) () -> () -> id);
		final DocumentTrack track = new DocumentTrack(TrackType.MAIN_TRACK);
		track.getComponents().add((ChainComponent) () -> chain);
		project.getMembers().add(track);
		ReferenceResolver.getInstance().register(5, track);

		final SpecSettings settings = spec();
		settings.getTrackIds().add(3);
		final DeviceTrackingState state = stateWith(settings);
		assertEquals("Studio allows at most 0 references to missing objects, but the project has 1", error(state));
		assertTrue(state.isTrackIncluded(3));

		// The copy keeps the track ids it had before 7 is added.
		final DeviceTrackingState copy = state.copy();
		assertNotSame(state, copy);
		settings.getTrackIds().add(7);
		state.loadFrom(settings, false);
		assertNull(error(state));
		assertFalse(copy.isTrackIncluded(7));
		// With ignore_tracks set, the unresolved references raise no error.
		assertNull(error(stateWith(spec("ignore_tracks", true))));
	}
}
