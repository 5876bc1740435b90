/*
 * Tests the notification settings and the object-value forwarder. While the settings object is
 * initialized, its user switch is bound to the preferences, and one show flag covers several kinds
 * of selection. The forwarder makes the value held by an attribute the target of another proxy,
 * for as long as the forwarder's own target is set.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.extension.controller.api.NotificationSettings;
import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.flt.prefs.Preferences;

import org.junit.jupiter.api.Test;

import unnamed.Attribute;
import unnamed.NoteLatchSource;
import unnamed.ProxyDispatcher;

class NotificationsAndObjectValueTest
{
	final Preferences preferences = new Preferences();
	final ControlSurfaceObject root = new ControlSurfaceObject(new ProxyDispatcher(), preferences);

	@Test
	void notificationSettingsBindTheUserSwitchToThePreferencesAndKeepTheShowFlags()
	{
		final NotificationSettingsObject object = new NotificationSettingsObject(root);
		final NotificationSettings settings = object;
		// The user switch is bound to the preferences only during initOnEventThread, so it is
		// called first.
		object.initOnEventThread();
		assertTrue(settings.getUserNotificationsEnabled().get());
		settings.getUserNotificationsEnabled().set(false);
		assertEquals(false, preferences.getUserNotificationsEnabled().getValue());

		settings.setShouldShowSelectionNotifications(true);
		settings.setShouldShowPresetNotifications(true);
		assertTrue(object.shouldShowTrackSelectionNotifications());
		assertTrue(object.shouldShowDeviceSelectionNotifications());
		// The selection flag turns on track, device and device-layer notifications, but not
		// channel notifications.
		assertTrue(object.shouldShowDeviceLayerSelectionNotifications());
		assertFalse(object.shouldShowChannelSelectionNotifications());
		assertTrue(object.shouldShowPresetNotifications());
		assertFalse(object.shouldShowValueNotifications());

		object.disposeOnEventThread();
		preferences.getUserNotificationsEnabled().setValue(true);
		// After disposeOnEventThread, changes to the preferences no longer reach the setting, so
		// it keeps false.
		assertFalse(settings.getUserNotificationsEnabled().get());
	}

	@Test
	void objectValueProxyForwardsTheObservedObjectAsTheTargetOfAnotherProxy()
	{
		final NoteLatchProxy latch = new NoteLatchProxy(root);
		final ObjectValueProxy forwarder = new ObjectValueProxy(root, latch);
		final NoteLatchSource first = new NoteLatchSource(new ProjectDocument());
		final NoteLatchSource second = new NoteLatchSource(new ProjectDocument());
		final Attribute current = new Attribute(first);

		forwarder.setTarget(current);
		assertSame(first, latch.getTarget());
		current.setValue(second);
		// Changing the attribute's value retargets the latch.
		assertSame(second, latch.getTarget());
		forwarder.clearTarget();
		assertNull(latch.getTarget());
		current.setValue(first);
		// Once the forwarder is cleared, later changes to the attribute leave the latch without a
		// target.
		assertNull(latch.getTarget());
		assertSame(latch, forwarder.getDeepestProxy());
	}
}
