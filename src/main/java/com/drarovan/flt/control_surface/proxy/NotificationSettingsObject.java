/*
 * Holds a script's notification settings: one user-notifications switch bound to the application
 * preferences, and a set of plain flags that say which kinds of notification the script wants
 * shown. The switch is bound in initOnEventThread and unbound in disposeOnEventThread, both of
 * which assert that they run on the document thread. The flags are only stored here; the public
 * shouldShow getters let other code read them, and every flag starts false because Java gives
 * boolean fields that default.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.NotificationSettings;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.prefs.Preferences;

import unnamed.Assert;

public class NotificationSettingsObject extends ControlSurfaceObject
		implements NotificationSettings, ObjectThatWantsToInitAndDisposeOnEventThread
{
	public NotificationSettingsObject(ControlSurfaceObject parent)
	{
		super(parent);
		setKey("Notifications");
		// The switch proxy is built without a target and is registered as a child of this object;
		// it only gets a value source once initOnEventThread runs.
		mUserNotificationsEnabled = new SettableBooleanValueProxy(this);
		addChild(mUserNotificationsEnabled);
	}

	@Override
	public void initOnEventThread()
	{
		assert Assert.check(isDocumentThread());
		// Binds the proxy to the preferences' user-notifications value, so reading or setting it
		// through getUserNotificationsEnabled works on that setting.
		mUserNotificationsEnabled.setTarget(getPreferences().getUserNotificationsEnabled());
	}

	@Override
	public void disposeOnEventThread()
	{
		assert Assert.check(isDocumentThread());
		Preferences preferences = getPreferences();
		// With assertions on, a missing Preferences object is reported; otherwise the unbinding is
		// simply skipped.
		assert Assert.check(preferences != null);
		if (preferences != null) {
			mUserNotificationsEnabled.clearTarget();
		}
	}

	@Override
	public SettableBooleanValue getUserNotificationsEnabled()
	{
		return mUserNotificationsEnabled;
	}

	@Override
	public void setShouldShowSelectionNotifications(final boolean shouldShow)
	{
		// Sets the track, device and device-layer flags; the channel selection flag is not changed
		// here and has its own setter.
		setShouldShowTrackSelectionNotifications(shouldShow);
		setShouldShowDeviceSelectionNotifications(shouldShow);
		setShouldShowDeviceLayerSelectionNotifications(shouldShow);
	}

	@Override
	public void setShouldShowChannelSelectionNotifications(final boolean shouldShow)
	{
		mShouldShowChannelSelectionNotifications = shouldShow;
	}

	@Override
	public void setShouldShowTrackSelectionNotifications(final boolean shouldShow)
	{
		mShouldShowTrackSelectionNotifications = shouldShow;
	}

	@Override
	public void setShouldShowDeviceSelectionNotifications(final boolean shouldShow)
	{
		mShouldShowDeviceSelectionNotifications = shouldShow;
	}

	@Override
	public void setShouldShowDeviceLayerSelectionNotifications(final boolean shouldShow)
	{
		mShouldShowDeviceLayerSelectionNotifications = shouldShow;
	}

	@Override
	public void setShouldShowPresetNotifications(final boolean shouldShow)
	{
		mShouldShowPresetNotifications = shouldShow;
	}

	@Override
	public void setShouldShowMappingNotifications(final boolean shouldShow)
	{
		mShouldShowMappingNotifications = shouldShow;
	}

	@Override
	public void setShouldShowValueNotifications(final boolean shouldShow)
	{
		mShouldShowValueNotifications = shouldShow;
	}

	public boolean shouldShowTrackSelectionNotifications()
	{
		return mShouldShowTrackSelectionNotifications;
	}

	public boolean shouldShowChannelSelectionNotifications()
	{
		return mShouldShowChannelSelectionNotifications;
	}

	public boolean shouldShowDeviceSelectionNotifications()
	{
		return mShouldShowDeviceSelectionNotifications;
	}

	public boolean shouldShowDeviceLayerSelectionNotifications()
	{
		return mShouldShowDeviceLayerSelectionNotifications;
	}

	public boolean shouldShowPresetNotifications()
	{
		return mShouldShowPresetNotifications;
	}

	public boolean shouldShowMappingNotifications()
	{
		return mShouldShowMappingNotifications;
	}

	public boolean shouldShowValueNotifications()
	{
		return mShouldShowValueNotifications;
	}

	private boolean mShouldShowChannelSelectionNotifications;
	private boolean mShouldShowTrackSelectionNotifications;
	private boolean mShouldShowDeviceSelectionNotifications;
	private boolean mShouldShowDeviceLayerSelectionNotifications;
	private boolean mShouldShowPresetNotifications;
	private boolean mShouldShowMappingNotifications;
	private boolean mShouldShowValueNotifications;

	/**
	 * Final because the getter hands out this same instance, and scripts may keep hold of it.
	 */
	private final SettableBooleanValueProxy mUserNotificationsEnabled;
}
