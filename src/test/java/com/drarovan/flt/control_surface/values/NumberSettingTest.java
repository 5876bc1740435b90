/*
 * Tests a number setting. Values snap to the nearest step in the range, both on connect and on
 * disconnect. Enabling and hiding while connected reach the connected setting, and writes through
 * the target reach it too. An empty label and ranged bindings are refused with a ProxyException.
 */
package com.drarovan.flt.control_surface.values;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.extension.controller.api.AbsoluteHardwareControl;
import com.drarovan.extension.controller.api.Setting;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.prefs.Preferences;

import org.junit.jupiter.api.Test;

import unnamed.DocumentSetting;
import unnamed.PreferencesSetting;
import unnamed.ProxyDispatcher;
import unnamed.ProxyException;

class NumberSettingTest
{
	final ControlSurfaceObject root = new ControlSurfaceObject(new ProxyDispatcher(), new Preferences());

	@Test
	void numberSettingSnapsToItsStepAndReachesTheConnectedSetting()
	{
		// The range is 0 to 4 with steps of 0.25. A null unit reads back as "".
		final NumberSetting number = new NumberSetting(root, "Gain", "Audio", 0, 4, 0.25, null, 1);
		final Setting setting = number;
		assertEquals("Setting/Audio/Gain", number.getKey());
		assertEquals("", number.getUnit());

		setting.disable();
		// Disabling before any setting is connected makes the setting disabled by default.
		assertFalse(number.isEnabledByDefault());

		final PreferencesSetting preferences = new PreferencesSetting(1.37, 0, 4);
		number.connectToSetting(preferences);
		// 1.37 / 0.25 = 5.48, which rounds to 5 steps, so the value is 1.25.
		assertEquals(1.25, number.getCurrentValue());
		setting.hide();
		setting.enable();
		assertFalse(preferences.getIsVisible().getBoolValue());
		assertTrue(preferences.getIsEnabled().getBoolValue());
		assertFalse(number.isEnabledByDefault());
		// Hide and enable while connected reach the preference, but the defaults stay: disabled,
		// and visible.
		assertTrue(number.isVisibleByDefault());
		number.disconnectFromSetting(preferences);
		// Disconnecting brings the value back to the minimum, 0.
		assertEquals(0, number.getCurrentValue());

		final DocumentSetting document = new DocumentSetting(3.9, 0, 4);
		number.connectToSetting(document);
		// 3.9 / 0.25 = 15.6, which rounds to 16 steps, so the value is 4.0.
		assertEquals(4.0, number.getCurrentValue());
		final NumberSettingRangedValueTarget target = (NumberSettingRangedValueTarget) number.getTarget();
		target.setCurrentValue(2.5);
		assertEquals(2.5, document.getDoubleValue());
		assertEquals("2.5", target.createTruncatableStringForValue(2.5).toString());
	}

	@Test
	void anEmptyLabelAndRangedBindingsAreRefused()
	{
		assertEquals("Error: label for setting can't be empty.",
			assertThrows(ProxyException.class, () -> new NumberSetting(root, "", "Audio", 0, 1, 0.1, "dB", 0)).getMessage());
		final NumberSetting number = new NumberSetting(root, "Gain", "Audio", 0, 1, 0.1, "dB", 0);
		assertThrows(ProxyException.class, () -> number.addBindingWithRange((AbsoluteHardwareControl) null, 0, 1));
		assertThrows(ProxyException.class, () -> number.addBindingWithRangeAndSensitivity(null, 0, 1, 1));
	}
}
