// Stand-in: the notification settings of an extension of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface NotificationSettings
{
	SettableBooleanValue getUserNotificationsEnabled();
	void setShouldShowSelectionNotifications(boolean shouldShow);
	void setShouldShowChannelSelectionNotifications(boolean shouldShow);
	void setShouldShowTrackSelectionNotifications(boolean shouldShow);
	void setShouldShowDeviceSelectionNotifications(boolean shouldShow);
	void setShouldShowDeviceLayerSelectionNotifications(boolean shouldShow);
	void setShouldShowPresetNotifications(boolean shouldShow);
	void setShouldShowMappingNotifications(boolean shouldShow);
	void setShouldShowValueNotifications(boolean shouldShow);
}
