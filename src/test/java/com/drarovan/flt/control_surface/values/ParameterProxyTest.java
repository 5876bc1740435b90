/*
 * Tests a parameter proxy over a parameter atom. Value forms such as normalized, stepped, raw and
 * increments all reach the atom and are clamped to 0 to 1. Observers are replayed when the target
 * changes, with fallbacks when it is cleared. Touch, indication and hardware bindings are kept on
 * the proxy and moved to each new target.
 */
package com.drarovan.flt.control_surface.values;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.extension.controller.api.AbsoluteHardwareKnob;
import com.drarovan.extension.controller.api.Parameter;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.prefs.Preferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.ParameterAtom;
import unnamed.ParameterVisualization;
import unnamed.ProxyDispatcher;
import unnamed.ProxyException;
import unnamed.ProxyHardwareSurface;
import unnamed.VisualizationMode;
import unnamed.VisualizationWidget;
import unnamed.WidgetContents;

/** A parameter of the controller API over a parameter atom, as an extension uses it. */
class ParameterProxyTest
{
	final ProxyDispatcher host = new ProxyDispatcher();
	final ControlSurfaceObject root = new ControlSurfaceObject(host, new Preferences());
	final ParameterProxy proxy = new ParameterProxy(root);
	final Parameter parameter = proxy;
	final ParameterAtom cutoff = new ParameterAtom("Cutoff", 0.5);
	final List<String> seen = new ArrayList<>();

	/**
	 * The target object changes with every setTargetAtom, so tests fetch it again after each
	 * change.
	 */
	ValueAtomParameterTarget target()
	{
		return (ValueAtomParameterTarget) proxy.getTarget();
	}

	@Test
	void theParameterForwardsEveryValueFormToItsAtomAndReportsItsChanges()
	{
		parameter.addValueObserver(value -> seen.add("value " + value));
		// An observer with 11 steps gets round(0.5 × 10) = 5.
		parameter.addValueObserver(11, value -> seen.add("step " + value));
		parameter.addRawValueObserver(value -> seen.add("raw " + value));
		parameter.addValueDisplayObserver(8, "none", text -> seen.add("shown " + text));
		parameter.addNameObserver(3, "-", name -> seen.add("name " + name));
		proxy.setTargetAtom(cutoff);
		// Setting the target reports the name cut to 3 characters, then the displayed value, the
		// value, the raw value and the stepped value.
		assertEquals(List.of("name Cut", "shown 50 %", "value 0.5", "raw 0.5", "step 5"), seen);
		assertEquals("Cutoff", parameter.name().get());
		assertEquals("50 %", parameter.displayedValue().get());

		parameter.set(0.25);
		assertEquals(0.25, cutoff.getValue());
		assertEquals(0.25, parameter.get());
		// set(3, 5) means step 3 of 5, which is 3 / 4 = 0.75.
		parameter.set(3, 5);
		assertEquals(0.75, cutoff.getValue());
		parameter.setImmediately(2);
		// A value of 2 is clamped to 1.0.
		assertEquals(1.0, cutoff.getValue());
		parameter.setRaw(0.4);
		parameter.inc(0.1);
		// Raw 0.4 plus 0.1 gives 0.5.
		assertEquals(0.5, cutoff.getValue(), 1e-9);
		parameter.inc(1, 11);
		parameter.incRaw(-0.2);
		// inc(1, 11) adds 1 / 10 to give 0.6, and incRaw(-0.2) then brings it back to 0.4.
		assertEquals(0.4, parameter.getRaw(), 1e-9);
		parameter.inc(-1);
		// Subtracting 1 from 0.4 is clamped at 0.0.
		assertEquals(0.0, cutoff.getValue());

		parameter.reset();
		assertEquals(0.5, cutoff.getValue());
		// reset brings back 0.5, the value the atom was made with, and shows a popup with the name
		// and the displayed value.
		assertEquals(List.of("Cutoff: 50 %"), host.getPopupNotifications());

		proxy.setTargetAtom(null);
		// Clearing the target sends each observer its fallback, or 0 where it has none.
		assertEquals(List.of("shown none", "value 0.0", "raw 0.0", "step 0", "name -"), seen.subList(seen.size() - 5, seen.size()));
		parameter.set(0.9);
		// With no target the set is dropped, and the old atom keeps 0.5.
		assertEquals(0.5, cutoff.getValue());
		final ParameterAtom fixed = new ParameterAtom("Fixed", 0.1, false);
		proxy.setTargetAtom(fixed);
		parameter.set(0.9);
		// An atom built with false as its third argument keeps 0.1 when set.
		assertEquals(0.1, fixed.getValue());
	}

	@Test
	void touchIndicationAndAutomationReachTheTargetOnlyWhenTheyChange()
	{
		proxy.setIndexInGroup(3);
		parameter.setIndication(true);
		proxy.setTargetAtom(cutoff);
		final ValueAtomParameterTarget first = target();
		// The index in the group and the indication, both set before the target, reach the new
		// target as its assigned controller 3.
		assertEquals(List.of(3), first.getAssignedControllers());
		// The value target and the modulated value target are the same object.
		assertEquals(1, new HashSet<>(List.of(first.getValueTarget(), first.getModulatedValueTarget())).size());

		parameter.touch(true);
		assertTrue(first.isAdjusting());
		assertTrue(first.isAutomationOverridden());
		parameter.touch(false);
		assertFalse(first.isAdjusting());
		parameter.restoreAutomationControl();
		// Touching also overrides automation, and releasing the touch does not undo that. Only
		// restoreAutomationControl does.
		assertFalse(first.isAutomationOverridden());

		parameter.setIndication(false);
		assertEquals(List.of(), first.getAssignedControllers());
		parameter.setIndication(true);
		proxy.setTargetAtom(new ParameterAtom("Resonance", 0));
		assertEquals(List.of(), first.getAssignedControllers());
		// A new target takes the indication, and the old target loses its assignment.
		assertEquals(List.of(3), target().getAssignedControllers());
	}

	@Test
	void hardwareBindingsAreKeptAndReplayedAcrossATargetChange()
	{
		final ProxyHardwareSurface surface = new ProxyHardwareSurface(root);
		final AbsoluteHardwareKnob knob = surface.createAbsoluteHardwareKnob("knob");
		proxy.setTargetAtom(cutoff);
		knob.addBinding(parameter.value());
		final ValueAtomParameterTarget first = target();
		assertEquals(1, first.getHardwareBindings().size());
		assertEquals(0.5, knob.targetValue().get());

		proxy.setTargetAtom(new ParameterAtom("Resonance", 0.25));
		assertEquals(1, target().getHardwareBindings().size());
		// The binding object moves to the new target unchanged, and the knob reads the new value
		// 0.25.
		assertSame(first.getHardwareBindings().get(0), target().getHardwareBindings().get(0));
		assertEquals(0.25, knob.targetValue().get());

		proxy.setTargetAtom(null);
		// With no target, the knob reports that it has no target value.
		assertFalse(knob.hasTargetValue().get());
		knob.clearBindings();
		proxy.setTargetAtom(cutoff);
		// Bindings cleared while there was no target are not replayed onto the next target.
		assertEquals(List.of(), target().getHardwareBindings());

		// A plain ranged value proxy refuses ranged bindings.
		assertThrows(ProxyException.class, () -> new RangedValueProxy(root).addBindingWithRange(knob, 0, 1));
	}

	@Test
	void theVisualizationIsATransientFloatingOverlayOfTheParameterOrEmpty()
	{
		final VisualizationWidget empty = proxy.createVisualizationWidget();
		assertTrue(empty.isTransientFloating());
		assertEquals(VisualizationMode.OVERLAY, empty.getMode());
		// Without a target the widget holds the shared empty contents, but it is still a transient
		// floating overlay.
		assertSame(WidgetContents.empty(), empty.getContent());

		proxy.setTargetAtom(cutoff);
		proxy.setIndexInGroup(2);
		final VisualizationWidget widget = proxy.createVisualizationWidget();
		assertInstanceOf(ParameterVisualization.class, widget.getContent());
		// The content describes the parameter's name, its index in the group and how it is shown.
		assertEquals("Cutoff #2 KNOB CENTER ", widget.getContent().toString());
	}
}
