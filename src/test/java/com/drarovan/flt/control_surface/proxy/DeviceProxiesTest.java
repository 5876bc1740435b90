/*
 * Tests the device-side proxies. A device slot follows a nested chain's name and its selection in
 * the editor. A device proxy reports the device's name, preset lists, parameter display values,
 * layers and sample. Most observer calls go through the dispatcher's queue and arrive only at
 * flushCallbacks, so tests flush before they check the received log.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.extension.controller.api.DeviceSlot;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.flt.prefs.Preferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.EventObserver;
import unnamed.NestedDeviceChain;
import unnamed.ParameterAtom;
import unnamed.PluginParameter;
import unnamed.PresetDevice;
import unnamed.ProxyDispatcher;
import unnamed.SampleResource;
import unnamed.Scheduler;

class DeviceProxiesTest
{
	final ProxyDispatcher dispatcher = new ProxyDispatcher();
	final ControlSurfaceObject root = new ControlSurfaceObject(dispatcher, new Preferences());
	final ProjectDocument document = new ProjectDocument();
	final PresetDevice device = new PresetDevice(document);
	/**
	 * A log shared by the observers of one test, so that the order of their calls can be checked.
	 */
	final List<String> received = new ArrayList<>();

	@Test
	void deviceSlotShowsTheChainNameAndSelectsItInTheEditor()
	{
		final DeviceSlotProxy proxy = new DeviceSlotProxy(root, "slot");
		final DeviceSlot slot = proxy;
		slot.addIsSelectedInEditorObserver(selected -> received.add("selected " + selected));
		final NestedDeviceChain chain = new NestedDeviceChain(device, "Fx");
		final NestedDeviceChain other = new NestedDeviceChain(device, "Dry");

		proxy.setTarget(chain);
		assertEquals("Fx", slot.name().get());
		// Writing the slot's name renames the chain it targets.
		slot.name().set("Wet");
		assertEquals("Wet", chain.getName());
		slot.selectInEditor();
		// selectInEditor also shows a popup with the chain's new name.
		assertEquals(List.of("Slot: Wet"), dispatcher.getPopupNotifications());
		device.getSlotDisplaySettings().select(other);
		proxy.clearTarget();
		slot.selectInEditor();
		dispatcher.flushCallbacks();

		// The order is: false when the target is set, true after selectInEditor, false when the
		// other chain is selected, and false after clearTarget. The second selectInEditor, made
		// with no target, adds nothing.
		assertEquals(List.of("selected false", "selected true", "selected false", "selected false"), received);
		// With no target, the name reads as an empty string.
		assertEquals("", slot.name().get());
	}

	@Test
	void deviceHelpersReportNameListsParameterValuesLayersAndSample()
	{
		final DeviceProxy proxy = new DeviceProxy(root);
		proxy.addNameObserver(name -> received.add("name " + name));
		proxy.addPresetCategoriesObserver(names -> received.add("categories " + String.join(",", names)));
		proxy.addPresetCreatorsObserver(names -> received.add("creators " + String.join(",", names)));
		// This parameter logs "observed" when the proxy subscribes to it. That call is direct, so
		// it comes first in the log, ahead of the queued callbacks.
		final PluginParameter cutoff = new PluginAtom()
		{
			public String getDisplayedValue() { return "440 Hz"; }
			public void addObserver(final EventObserver observer) { received.add("observed"); }
			public void removeObserver(final EventObserver observer) { }
		};
		device.mParameters.put("cutoff", cutoff);
		device.mParameters.put("gain", new ParameterAtom("gain", 0) { public String getDisplayedValue() { return "-6 dB"; } });
		document.getDisplaySettings().setNamedItem(() -> "Poly Synth");
		// The search session is filled before the target is set, so the first category report
		// already includes Bass and Lead.
		proxy.mPresetSearchSession.getCategories().setItems(List.of(() -> "Bass", () -> "Lead"));

		proxy.setTarget(device);
		final DirectParameterValueDisplayObserver values = proxy.addDirectParameterValueDisplayObserver(16,
			(id, value) -> received.add(id + "=" + value));
		values.setObservedParameterIds(new String[] {"gain", "cutoff"});
		device.getBusCount().setValue(2);
		device.getSampleResource().setValue((SampleResource) () -> "kick.wav");
		proxy.clearTarget();
		dispatcher.flushCallbacks();

		// A placeholder "Any Category" or "Any Creator" comes first in each list, even when the
		// creator list is empty. Display values arrive as cutoff then gain, not in the order the
		// ids were requested. Clearing the target reports an empty name and empty lists.
		assertEquals(List.of("observed", "name Poly Synth", "categories Any Category,Bass,Lead", "creators Any Creator",
			"cutoff=440 Hz", "gain=-6 dB", "name ", "categories ", "creators "), received);
		// Setting the bus count to 2 made the layers flag true, and the flag still reads true
		// after clearTarget.
		assertTrue(proxy.mHasLayersValue.get());
		assertEquals("kick.wav", proxy.mSampleName.getValue());
	}

	@Test
	void presetNamesAreRebuiltOncePerBurstOfChanges()
	{
		final DeviceProxy proxy = new DeviceProxy(root);
		final List<String[]> names = new ArrayList<>();
		proxy.addPresetNamesObserver(names::add);
		proxy.setTarget(device);
		// Runs the work scheduled by setTarget, so that the preset changes below form a separate
		// burst.
		Scheduler.getInstance().runPending();
		proxy.mPresetSearchSession.getPresets().add(() -> "Warm Pad");
		proxy.mPresetSearchSession.getPresets().add(() -> "Glass Keys");
		proxy.mPresetSearchSession.getCreators().setItems(List.of(() -> "Factory"));
		Scheduler.getInstance().runPending();
		dispatcher.flushCallbacks();

		// The first two reports are empty lists, from before and at setTarget. The three changes
		// in the burst give a single rebuild that holds both presets.
		assertEquals(3, names.size());
		assertArrayEquals(new String[] {}, names.get(0));
		assertArrayEquals(new String[] {}, names.get(1));
		assertArrayEquals(new String[] {"Warm Pad", "Glass Keys"}, names.get(2));

		device.getBusCount().setValue(1);
		// Unlike the preset names, the layers flag follows the bus count at once, without a
		// scheduler run or a flush.
		assertFalse(proxy.mHasLayersValue.get());
	}

	abstract static class PluginAtom extends ParameterAtom implements PluginParameter
	{
		PluginAtom()
		{
			super("cutoff", 0);
		}
	}
}
