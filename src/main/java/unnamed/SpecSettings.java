/*
 * Wraps a fixed map of named values behind typed getters: each flag getter reads its key through
 * flag and each maximum getter through max, while the state maps and track ids are separate,
 * empty, mutable collections that callers fill through the getters.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The limits that a source (an edition of the program) sets for a project, read from its named
 * values: flags (absent means off) and maxima (absent means -1, which allows nothing), with the
 * states of the device, modulator and module definitions and the ids of the tracks it includes.
 */
public class SpecSettings
{
	public SpecSettings(final String name, final Map<String, ?> values)
	{
		this.name = name;
		// Map.copyOf takes a snapshot, so later changes to the caller's map are not seen, and it
		// throws NullPointerException on any null key or value.
		this.values = Map.copyOf(values);
	}

	public String getName()
	{
		return name;
	}

	public boolean isFullScan()
	{
		return flag("full_scan");
	}

	public boolean isRestoreTracks()
	{
		return flag("restore_tracks");
	}

	public boolean isRestoreDevices()
	{
		return flag("restore_devices");
	}

	public boolean isCheckGroupTracks()
	{
		return flag("check_group_tracks");
	}

	public boolean isCheckTracks()
	{
		return flag("check_tracks");
	}

	public boolean isCheckEffectTracks()
	{
		return flag("check_effect_tracks");
	}

	public boolean isCheckScenes()
	{
		return flag("check_scenes");
	}

	public boolean isCheckPlugIns()
	{
		return flag("check_plug_ins");
	}

	public boolean isIgnoreDevices()
	{
		return flag("ignore_devices");
	}

	public boolean isIgnoreModulators()
	{
		return flag("ignore_modulators");
	}

	public boolean isIgnoreModules()
	{
		return flag("ignore_modules");
	}

	public boolean isIgnoreTracks()
	{
		return flag("ignore_tracks");
	}

	public boolean isIgnoreAutomation()
	{
		return flag("ignore_automation");
	}

	public boolean isIgnoreSends()
	{
		return flag("ignore_sends");
	}

	public boolean isLocked()
	{
		return flag("locked");
	}

	public int getMaxGroupTracks()
	{
		return max("max_group_tracks");
	}

	public int getMaxTracks()
	{
		return max("max_tracks");
	}

	public int getMaxEffectTracks()
	{
		return max("max_effect_tracks");
	}

	public int getMaxScenes()
	{
		return max("max_scenes");
	}

	public int getMaxPlugIns()
	{
		return max("max_plug_ins");
	}

	public Map<UUID, DeviceState> getDeviceStates()
	{
		return deviceStates;
	}

	public Map<UUID, DeviceState> getModulatorStates()
	{
		return modulatorStates;
	}

	public Map<UUID, DeviceState> getModuleStates()
	{
		return moduleStates;
	}

	public Collection<Integer> getTrackIds()
	{
		return trackIds;
	}

	private boolean flag(final String key)
	{
		// Only a Boolean true counts: an absent key, false, or any other object, such as the
		// string "true", gives false.
		return Boolean.TRUE.equals(values.get(key));
	}

	private int max(final String key)
	{
		final Object value = values.get(key);
		// A present value must be a Number or the cast throws ClassCastException; intValue drops
		// any fraction, so 3.7 reads as 3.
		return value != null ? ((Number) value).intValue() : -1;
	}

	private final String name;
	private final Map<String, ?> values;
	/**
	 * These collections start empty and are returned as they are, not copied, so callers fill them
	 * through the getters.
	 */
	private final Map<UUID, DeviceState> deviceStates = new HashMap<>();
	private final Map<UUID, DeviceState> modulatorStates = new HashMap<>();
	private final Map<UUID, DeviceState> moduleStates = new HashMap<>();
	private final Set<Integer> trackIds = new HashSet<>();
}
