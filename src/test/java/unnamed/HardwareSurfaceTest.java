/*
 * Drives ProxyHardwareSurface as a controller extension would: creating controls and output
 * elements while the host is initializing, binding them to actions and parameters, routing
 * incoming MIDI through findMidiControl, and building on-screen driver models whose interactions
 * come back as MIDI. Each test gets a fresh host, surface document and surface over one
 * ControlSurfaceObject, plus one MIDI input port whose receiver, read through sent(), collects the
 * echoed messages. Controls get their targets from setDocumentTarget and lose them when it is
 * given null, so the tests that feed MIDI configure matchers and bindings first and set the
 * document target afterwards. The driver-model tests set a physical size and control bounds before
 * calling createDriver.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.extension.api.Color;
import com.drarovan.extension.controller.api.AbsoluteHardwareKnob;
import com.drarovan.extension.controller.api.HardwareActionBindable;
import com.drarovan.extension.controller.api.HardwareButton;
import com.drarovan.extension.controller.api.HardwareSlider;
import com.drarovan.extension.controller.api.HardwareTextDisplay;
import com.drarovan.extension.controller.api.MultiStateHardwareLight;
import com.drarovan.extension.controller.api.OnOffHardwareLight;
import com.drarovan.extension.controller.api.RelativeHardwareKnob;
import com.drarovan.extension.controller.api.RelativePosition;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.MidiInPort;
import com.drarovan.flt.control_surface.values.ParameterProxy;
import com.drarovan.flt.document.core.iface.SurfaceDocument;
import com.drarovan.flt.prefs.Preferences;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The hardware surface as an extension builds and drives it, with the MIDI that comes out. */
class HardwareSurfaceTest
{
	final ProxyDispatcher host = new ProxyDispatcher();
	final SurfaceDocument document = new SurfaceDocument();
	final ControlSurfaceObject root = new ControlSurfaceObject(host, new Preferences());
	final ProxyHardwareSurface surface = new ProxyHardwareSurface(root);
	final MidiInPort port = new MidiInPort();
	final List<Double> fired = new ArrayList<>();
	/**
	 * Wraps each action in an ActionBindingHandle that appends the fired value to fired, so tests
	 * see both how often and with what value an action ran.
	 */
	final HardwareActionBindable recorder = action -> new ActionBindingHandle((HardwareActionBinder) action, fired::add);

	HardwareSurfaceTest()
	{
		// The host is given the same document that tests later pass to setDocumentTarget.
		host.setDocument(document);
	}

	List<List<Integer>> sent()
	{
		return port.getMidiReceiver().getSentMessages();
	}

	static List<Integer> midi(final int status, final int data1, final int data2)
	{
		return List.of(status, data1, data2);
	}

	void receive(final int status, final int data1, final int data2)
	{
		// Runs whatever findMidiControl returns; an unmatched event gives null and fails here, so
		// each receive call also asserts that some control matched.
		surface.findMidiControl(port, new MidiEvent(status, data1, data2)).run();
	}

	ParameterProxy parameter(final ParameterAtom atom)
	{
		final ParameterProxy parameter = new ParameterProxy(root);
		// Pointing the proxy at the atom makes writes through a binding show up in the atom's
		// value.
		parameter.setTargetAtom(atom);
		return parameter;
	}

	@Test
	void anExtensionCreatesItsControlsAndElementsOnceEachDuringInit()
	{
		// Input controls and output elements are kept apart: the four controls appear in
		// hardwareControls in creation order, the lights, keyboard and displays are elements, and
		// hardwareElementWithId finds both kinds.
		final HardwareButton button = surface.createHardwareButton("play");
		final AbsoluteHardwareKnob knob = surface.createAbsoluteHardwareKnob("volume");
		final RelativeHardwareKnob encoder = surface.createRelativeHardwareKnob("browse");
		final HardwareSlider slider = surface.createHardwareSlider("fader");
		final OnOffHardwareLight light = surface.createOnOffHardwareLight("play-led");
		surface.createMultiStateHardwareLight("pad-led");
		surface.createPianoKeyboard("keys", 25, 3, 0);
		surface.createHardwareTextDisplay("lcd", 2);
		surface.createHardwarePixelDisplay("screen", new BitmapImpl(4, 2));
		surface.setPhysicalSize(300, 120);

		assertEquals(List.of(button, knob, encoder, slider), surface.hardwareControls());
		assertSame(slider, surface.hardwareElementWithId("fader"));
		assertSame(light, surface.hardwareElementWithId("play-led"));
		assertEquals(List.of("play-led", "pad-led", "keys", "lcd", "screen"),
			surface.getElements().stream().map(e -> ((HardwareElementProxy) e).getId()).toList());
		// Only four of the five elements are reported as outputs.
		assertEquals(4, surface.hardwareOutputElements().size());
		assertNull(surface.hardwareElementWithId("stop"));

		// Ids are unique across controls and elements, so reusing volume or keys fails with
		// ApiUsageException; an empty id, a zero-key keyboard and a zero width fail with
		// ControllerApiException, and none of the refused calls adds a control.
		assertThrows(ApiUsageException.class, () -> surface.createHardwareSlider("volume"));
		assertThrows(ApiUsageException.class, () -> surface.createHardwareTextDisplay("keys", 1));
		assertThrows(ControllerApiException.class, () -> surface.createHardwareButton(""));
		assertThrows(ControllerApiException.class, () -> surface.createPianoKeyboard("keys2", 0, 3, 0));
		assertThrows(ControllerApiException.class, () -> surface.setPhysicalSize(0, 120));
		assertEquals(4, surface.hardwareControls().size());

		// Once the host leaves driver initialization, creating controls or elements and changing a
		// control's label or a light's bounds are all refused.
		host.setInitializingDriver(false);
		assertThrows(ControllerApiException.class, () -> surface.createHardwareButton("stop"));
		assertThrows(ControllerApiException.class, () -> surface.createOnOffHardwareLight("stop-led"));
		assertThrows(ControllerApiException.class, () -> button.setLabel("Play"));
		assertThrows(ControllerApiException.class, () -> light.setBounds(0, 0, 5, 5));
	}

	@Test
	void updatingTheHardwareSendsEachOutputsChangedStateAndInvalidatingResendsIt()
	{
		final MidiReceiver out = new MidiReceiver();
		final OnOffHardwareLight led = surface.createOnOffHardwareLight("led");
		final MultiStateHardwareLight pad = surface.createMultiStateHardwareLight("pad");
		final HardwareTextDisplay lcd = surface.createHardwareTextDisplay("lcd", 2);
		// Each output sends its current state from its update callback; the lcd encodes its two
		// line lengths instead of text so every message stays three numbers.
		led.onUpdateHardware(() -> send(out, 0x90, 60, led.isOn().get() ? 127 : 0));
		pad.onUpdateHardware(() -> send(out, 0x90, 36, pad.state().get()));
		lcd.onUpdateHardware(() -> send(out, 0xF0, lcd.line(0).get().length(), lcd.line(1).get().length()));

		// The first update sends every output's initial state: off, state 0 and two empty lines.
		surface.updateHardware();
		assertEquals(List.of(midi(0x90, 60, 0), midi(0x90, 36, 0), midi(0xF0, 0, 0)), out.getSentMessages());

		out.getSentMessages().clear();
		// After two outputs change, two updates in a row send only those two changes, once each;
		// the unchanged pad is not resent.
		led.isOn().set(true);
		lcd.line(1).set("Vol");
		surface.updateHardware();
		surface.updateHardware();
		assertEquals(List.of(midi(0x90, 60, 127), midi(0xF0, 0, 3)), out.getSentMessages());

		out.getSentMessages().clear();
		// Invalidating makes the next update resend all three outputs even though nothing changed.
		surface.invalidateHardwareOutputState();
		surface.updateHardware();
		assertEquals(3, out.getSentMessages().size());
	}

	static void send(final MidiReceiver out, final int status, final int data1, final int data2)
	{
		// Wraps the checked IOException of sendMidi so it can be thrown from the update callbacks.
		try
		{
			out.sendMidi(status, data1, data2);
		}
		catch (final IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	@Test
	void theDriverModelsEachBoundedControlWithItsLightAndTheLaidOutElements()
	{
		// With nothing created or sized yet, no driver model is built.
		assertNull(surface.createDriver());

		final HardwareButton button = surface.createHardwareButton("rec");
		final OnOffHardwareLight led = surface.createOnOffHardwareLight("rec-led");
		final OnOffHardwareLight spare = surface.createOnOffHardwareLight("spare-led");
		final HardwareTextDisplay lcd = surface.createHardwareTextDisplay("lcd", 1);
		// A slider given no bounds is left out of the model, as the count of five children shows.
		surface.createHardwareSlider("unplaced");
		surface.createPianoKeyboard("keys", 49, 2, 0).setBounds(0, 60, 300, 40);
		button.setLabel("Rec");
		button.setLabelColor(Color.fromRGB(1, 0, 0));
		button.setLabelPosition(RelativePosition.INSIDE);
		button.setBounds(10, 20, 15, 10);
		button.setRoundedCornerRadius(2);
		// The background light becomes the button model's light: it is the child at index 0 and is
		// marked attached.
		button.setBackgroundLight(led);
		led.setBounds(10, 20, 15, 10);
		spare.setBounds(40, 20, 5, 5);
		lcd.setBounds(60, 5, 80, 20);
		// An on-screen touch of the button later sends the message this matcher describes, with
		// 127 as its third byte.
		button.beginTouchAction().setActionMatcher(port.createActionMatcher(0x90, 1, 1, 127));
		surface.setPhysicalSize(300, 100);

		final HardwareSurfaceModel model = surface.createDriver();
		// The light comes before the button it backs, then the other laid-out elements; index 4 is
		// the keyboard, whose first key entry holds the 49 given at creation, and the size is the
		// 300 mm width.
		final List<Object> children = model.getChildren();
		assertEquals(5, children.size());
		final ButtonStateBuilder buttonModel = (ButtonStateBuilder) children.get(1);
		assertEquals("rec", buttonModel.getId());
		assertEquals("Rec", buttonModel.getLabel());
		assertEquals(RelativePosition.INSIDE, buttonModel.getLabelPosition());
		assertEquals(1f, buttonModel.getLabelColor().getRed());
		assertEquals(0f, buttonModel.getLabelColor().getGreen());
		assertEquals(2.0, buttonModel.getRadius());
		assertEquals(10.0, buttonModel.getBounds()[0]);
		assertSame(children.get(0), buttonModel.getLight());
		assertTrue(buttonModel.getLight().isAttached());
		assertEquals(List.of("rec-led", "spare-led", "lcd", "keys"),
			children.stream().filter(c -> c != buttonModel).map(c -> ((ElementModel) c).getId()).toList());
		assertEquals(49, ((PianoKeyboardModel) children.get(4)).getKeys()[0]);
		assertEquals(300.0, model.getSizeInMM()[0]);

		// Touching the button model sends the touch matcher's message through the port.
		buttonModel.touch(true);
		assertEquals(List.of(midi(0x90, 1, 127)), sent());

		// Each createDriver call builds a new model; deleting one model's owner deletes that
		// model, and disposing the surface deletes the earlier model as well.
		final HardwareSurfaceModel second = surface.createDriver();
		((DeletableObject) second.getOwner()).delete();
		assertTrue(second.isDeleted());
		surface.disposeOnEventThread();
		assertTrue(model.isDeleted());
	}

	@Test
	void aDocumentTargetJoinsEachControlToItsTargetAndMidiFindsTheFirstMatchingControl()
	{
		final HardwareButton button = surface.createHardwareButton("pad");
		final AbsoluteHardwareKnob knob = surface.createAbsoluteHardwareKnob("cutoff");
		final RelativeHardwareKnob encoder = surface.createRelativeHardwareKnob("scroll");
		button.pressedAction().setActionMatcher(port.createActionMatcher(0x90, 36, 1, 127));
		button.beginTouchAction().setActionMatcher(port.createActionMatcher(0xA0, 36, 0, 127));
		knob.setAdjustValueMatcher(port.createAbsoluteValueMatcher(0xB0, 74));
		knob.beginTouchAction().setActionMatcher(port.createActionMatcher(0xB0, 74, 0, 127));
		encoder.setAdjustValueMatcher(port.createRelativeValueMatcher(0xB0, 10, 64));

		// Setting the document target creates a target per control that points back at its control
		// and holds every matcher set on it: pressed and touch for the button, adjust and touch
		// for the knob, adjust for the encoder.
		surface.setDocumentTarget(document);
		final ButtonTarget buttonTarget = (ButtonTarget) ((ButtonControl) button).getTarget();
		final HardwareTarget knobTarget = (HardwareTarget) ((TouchControlProxy) knob).getTarget();
		final RelativeControlTarget encoderTarget = (RelativeControlTarget) ((TouchControlProxy) encoder).getTarget();
		assertSame(button, buttonTarget.getControl());
		assertSame(knob, knobTarget.getControl());
		assertEquals(2, buttonTarget.getMatchers(true).size());
		assertEquals(2, knobTarget.getMatchers(true).size());
		assertEquals(1, encoderTarget.getMatchers(true).size());

		// Lookup returns a handler typed by what matched, and null for an unmatched note or for a
		// port other than the one the matchers were created on.
		assertInstanceOf(PressInputHandler.class, surface.findMidiControl(port, new MidiEvent(0x90, 36, 90)));
		assertInstanceOf(TouchBeginHandler.class, surface.findMidiControl(port, new MidiEvent(0xA0, 36, 0)));
		assertInstanceOf(AbsoluteValueEvent.class, surface.findMidiControl(port, new MidiEvent(0xB0, 74, 10)));
		assertInstanceOf(StepBinding.class, surface.findMidiControl(port, new MidiEvent(0xB0, 10, 1)));
		assertNull(surface.findMidiControl(port, new MidiEvent(0x90, 37, 90)));
		assertNull(surface.findMidiControl(new MidiInPort(), new MidiEvent(0x90, 36, 90)));

		// 127 through the absolute matcher sets the knob to its top value, 1.0.
		receive(0xB0, 74, 127);
		assertEquals(1.0, knob.value().get());

		// Clearing the target detaches both ends: the control loses its target, the target its
		// control, and the surface its document target.
		surface.setDocumentTarget(null);
		assertNull(((ButtonControl) button).getTarget());
		assertNull(buttonTarget.getControl());
		assertNull(surface.getTarget());
	}

	@Test
	void aButtonFiresItsActionsAndTargetOnMidiAndEchoesOnScreenPressesAsMidi()
	{
		final HardwareButton button = surface.createHardwareButton("play");
		button.pressedAction().setActionMatcher(port.createActionMatcher(0x90, 60, 1, 127));
		button.releasedAction().setActionMatcher(port.createActionMatcher(0x80, 60, 0, 127));
		button.pressedAction().addBinding(recorder);
		button.releasedAction().addBinding(recorder);
		surface.setDocumentTarget(document);
		final ButtonTarget target = (ButtonTarget) ((ButtonControl) button).getTarget();

		// A matching note on presses both the button and its target, a note off releases both, and
		// each action binding fires once with 1.0.
		receive(0x90, 60, 100);
		assertTrue(button.isPressed().get());
		assertEquals(true, target.getPressedValue().getValue());
		receive(0x80, 60, 0);
		assertFalse(button.isPressed().get());
		assertEquals(false, target.getPressedValue().getValue());
		assertEquals(List.of(1.0, 1.0), fired);

		surface.setPhysicalSize(100, 100);
		button.setBounds(0, 0, 10, 10);
		// The model's press and release are echoed as the matchers' MIDI with 127 and fire no
		// binding, since fired stays at two; without an aftertouch control, aftertouch reports
		// false, unlike the next test.
		final ButtonStateBuilder model = (ButtonStateBuilder) surface.createDriver().getChildren().get(0);
		model.press(0.5);
		model.release(0.5);
		assertEquals(List.of(midi(0x90, 60, 127), midi(0x80, 60, 127)), sent());
		assertEquals(2, fired.size());
		assertFalse(model.aftertouch(0.5));
	}

	@Test
	void anOnScreenPressWithoutOneFixedMessageFiresTheBindingsAndHoldsTheButton()
	{
		final HardwareButton button = surface.createHardwareButton("shift");
		final AbsoluteHardwareKnob pressure = surface.createAbsoluteHardwareKnob("shift-pressure");
		// This press matcher spans all sixteen note-on statuses, 0x90 to 0x9F, so no single
		// message describes it; an on-screen press then fires the bindings directly with the press
		// amount and holds the button pressed.
		button.pressedAction().setActionMatcher(new MidiActionMatcher(new MidiBinding(port, new MidiRange(0x90, 0x9F, 60, 60, 1, 127))));
		button.pressedAction().setPressureActionMatcher(port.createAbsoluteValueMatcher(0xE0, 0));
		button.pressedAction().addBinding(recorder);
		button.setAftertouchControl(pressure);
		pressure.setAdjustValueMatcher(port.createAbsoluteValueMatcher(0xA0, 60));
		surface.setDocumentTarget(document);
		surface.setPhysicalSize(100, 100);
		button.setBounds(0, 0, 10, 10);
		final ButtonStateBuilder model = (ButtonStateBuilder) surface.createDriver().getChildren().get(0);

		model.press(0.25);
		assertEquals(List.of(0.25), fired);
		assertTrue(button.isPressed().get());
		// Aftertouch goes to the pressure knob, whose matcher echoes it: 0.5 on its 0 to 127 range
		// gives 63.5, sent as 64.
		assertTrue(model.aftertouch(0.5));
		assertEquals(List.of(midi(0xA0, 60, 64)), sent());

		// A pitch bend at its full 14-bit value hits the pressure matcher and fires the pressed
		// bindings again with 1.0.
		receive(0xE0, 0x7F, 0x7F);
		assertEquals(List.of(0.25, 1.0), fired);
		assertThrows(ControllerApiException.class, () -> button.setRoundedCornerRadius(0));
	}

	@Test
	void anAbsoluteKnobSetsItsParameterOnceCaughtFollowsItAndEchoesOnScreenValues()
	{
		final ParameterAtom cutoff = new ParameterAtom("Cutoff", 0.5);
		final ParameterProxy parameter = parameter(cutoff);
		final AbsoluteHardwareKnob knob = surface.createAbsoluteHardwareKnob("cutoff");
		knob.setAdjustValueMatcher(port.createAbsoluteValueMatcher(0xB0, 7));
		// The binding maps the knob's 0 to 1 onto the slice 0.2 to 0.6, so the parameter's 0.5
		// sits at (0.5 - 0.2) / (0.6 - 0.2) = 0.75, the knob's target value.
		final AbsoluteAdapterBinding binding = (AbsoluteAdapterBinding) knob.addBindingWithRange(parameter, 0.2, 0.6);
		surface.setDocumentTarget(document);
		assertEquals(0.75, knob.targetValue().get(), 1e-9);
		assertTrue(knob.hasTargetValue().get());

		// The first message, 127, leaves the parameter and binding untouched; the next, 0, catches
		// it and writes the mapped 0.2, marks the value proxy caught and makes the parameter the
		// host's last interaction.
		receive(0xB0, 7, 127);
		assertEquals(0.5, cutoff.getValue());
		assertFalse(binding.isCaught());
		assertFalse(parameter.getValueProxy().isCaughtByController());
		receive(0xB0, 7, 0);
		assertEquals(0.2, cutoff.getValue(), 1e-9);
		assertTrue(binding.isCaught());
		assertTrue(parameter.getValueProxy().isCaughtByController());
		assertSame(parameter, host.getLastInteraction());

		// Parameter changes flow back to the knob: 0.3 maps to (0.3 - 0.2) / 0.4 = 0.25.
		parameter.set(0.3);
		assertEquals(0.25, knob.targetValue().get(), 1e-9);

		surface.setPhysicalSize(100, 100);
		knob.setBounds(0, 0, 10, 10);
		final ValueSourceImpl model = (ValueSourceImpl) surface.createDriver().getChildren().get(0);
		// The model's value is published through DocumentBinder under its value id and equals the
		// knob's target 0.25; an on-screen change to 0.5 is echoed as 64.
		assertEquals(0.25, (Double) DocumentBinder.get(model.getValueId()).getValue(), 1e-9);
		model.change(0.5);
		assertEquals(List.of(midi(0xB0, 7, 64)), sent());

		// With the document suspended, an on-screen change still reaches the parameter: 1.0 maps
		// to 0.6, and the knob value follows.
		document.setSuspended(true);
		model.change(1.0);
		assertEquals(0.6, cutoff.getValue(), 1e-9);
		assertEquals(1.0, knob.value().get());
	}

	@Test
	void anAbsoluteControlWithoutTakeOverJumpsAndPitchBendIsSentAsFourteenBits()
	{
		final ParameterAtom level = new ParameterAtom("Level", 0.5);
		final HardwareSlider fader = surface.createHardwareSlider("fader");
		// With takeover disabled, the first message moves the parameter at once instead of waiting
		// to catch it.
		fader.disableTakeOver();
		fader.setAdjustValueMatcher(port.createAbsoluteValueMatcher(0xE0, 0));
		fader.addBinding(parameter(level));
		surface.setDocumentTarget(document);

		// Pitch bend joins both data bytes into 14 bits, so 0x7F 0x7F is the full value 1.0.
		receive(0xE0, 0x7F, 0x7F);
		assertEquals(1.0, level.getValue());
		assertEquals(1.0, fader.targetValue().get());

		((AbsoluteHardwareControlAdapter) fader).sendValue(0.5);
		// 0.5 of the 14-bit range is 16383 × 0.5 = 8191.5, sent as 8192 = 0x2000, which splits
		// into the low byte 0x00 and the high byte 0x40.
		assertEquals(List.of(midi(0xE0, 0x00, 0x40)), sent());
	}

	@Test
	void aRelativeKnobAdjustsItsTargetAndSendsOnScreenTurnsAsEncodedSteps()
	{
		final ParameterAtom pan = new ParameterAtom("Pan", 0.5);
		final RelativeHardwareKnob encoder = surface.createRelativeHardwareKnob("pan");
		// The third argument is the divisor for decoded steps, 128 here, as the 100 in the last
		// test shows.
		encoder.setAdjustValueMatcher(port.createRelativeValueMatcher(0xB0, 20, 128));
		encoder.setSensitivity(2);
		encoder.setStepSize(0.25);
		encoder.addBindingWithRangeAndSensitivity(parameter(pan), 0.0, 0.5, 2);
		surface.setDocumentTarget(document);
		final RelativeControlTarget target = (RelativeControlTarget) ((TouchControlProxy) encoder).getTarget();
		assertEquals(2.0, target.getSensitivity());
		assertEquals(0.25, target.getStepSize());

		// 125 is the 7-bit two's-complement step -3, that is -3/128, and the expected value
		// subtracts 3/128 × 2 × 0.5 from the parameter's 0.5.
		receive(0xB0, 20, 125);
		assertEquals(0.5 - 3 / 128.0 * 2 * 0.5, pan.getValue(), 1e-9);
		// 64 decodes as -64/128 = -0.5, which after the same scaling would push the value below
		// the range, so it stops at the bottom, 0.
		receive(0xB0, 20, 64);
		assertEquals(0.0, pan.getValue(), 1e-9);

		surface.setPhysicalSize(100, 100);
		encoder.setBounds(0, 0, 10, 10);
		final ControlTargetStateImpl model = (ControlTargetStateImpl) surface.createDriver().getChildren().get(0);
		// The model shares the encoder's step size of 0.25.
		assertEquals(0.25, model.getStepSize());
		// Increments are scaled by 128 and sent as 7-bit steps: 0.05 gives 6.4, sent as 6; 0.75
		// gives 96, more than the largest positive step 63, so it goes out as 63 and 33; -0.05
		// gives -6, encoded as 122.
		model.increment(0.05);
		model.increment(0.75);
		model.increment(-0.05);
		assertEquals(List.of(midi(0xB0, 20, 6), midi(0xB0, 20, 63), midi(0xB0, 20, 33), midi(0xB0, 20, 122)), sent());

		// After initialization, sensitivity can still change and reaches the target.
		host.setInitializingDriver(false);
		encoder.setSensitivity(0.5);
		assertEquals(0.5, target.getSensitivity());
		// With the document inactive, an on-screen increment of 0.1 is applied to the target: its
		// adjustment is 0.1 × the new sensitivity 0.5 = 0.05, and the parameter goes from 0 to 0.1
		// × 2 × 0.5.
		document.setActive(false);
		model.increment(0.1);
		assertEquals(0.05, target.getAdjustment(), 1e-9);
		assertEquals(0.1 * 2 * 0.5, pan.getValue(), 1e-9);
	}

	@Test
	void touchActionsMarkTheControlAsTouchedFromMidiOrTheScreen()
	{
		final AbsoluteHardwareKnob knob = surface.createAbsoluteHardwareKnob("knob");
		// Begin and end touch differ only in note number, 0 and 0x7F; only begin carries a
		// binding, so fired gets one entry.
		knob.beginTouchAction().setActionMatcher(port.createActionMatcher(0x90, 0, 0, 127));
		knob.endTouchAction().setActionMatcher(port.createActionMatcher(0x90, 0x7F, 0, 127));
		knob.beginTouchAction().addBinding(recorder);
		surface.setDocumentTarget(document);

		receive(0x90, 0, 127);
		assertTrue(knob.isBeingTouched().get());
		receive(0x90, 0x7F, 127);
		assertFalse(knob.isBeingTouched().get());
		assertEquals(List.of(1.0), fired);

		// After the document is disposed, an on-screen touch begin still marks the knob touched
		// and fires the binding, but sends no MIDI.
		document.dispose();
		((TouchControlProxy) knob).sendTouchBegin();
		assertTrue(knob.isBeingTouched().get());
		assertEquals(List.of(1.0, 1.0), fired);
		assertEquals(List.of(), sent());
	}

	@Test
	void bindingsAreRefusedForWrongTargetsAndRemovedFromBothEnds()
	{
		final ParameterAtom atom = new ParameterAtom("Gain", 0);
		final ParameterProxy gain = parameter(atom);
		final AbsoluteHardwareKnob knob = surface.createAbsoluteHardwareKnob("gain");
		final HardwareButton button = surface.createHardwareButton("mute");

		// An absolute knob refuses an action binding and a button action refuses a parameter; the
		// pressed action, still without a matcher here, reports itself unsupported.
		assertThrows(BindingException.class, () -> ((AbsoluteHardwareControlAdapter) knob).addBinding(recorder));
		assertThrows(ControllerApiException.class, () -> button.pressedAction().addBinding(gain));
		assertFalse(button.pressedAction().isSupported());

		knob.addBinding(gain);
		// After setBindingWithRange the knob still holds a single binding, now with max 0.5;
		// clearBindings empties the list.
		knob.setBindingWithRange(gain, 0, 0.5);
		final List bindings = ((HardwareControlBase) knob).getBindings();
		assertEquals(1, bindings.size());
		assertEquals(0.5, ((RangedBinding) bindings.get(0)).getMax());
		knob.clearBindings();
		assertEquals(0, ((HardwareControlBase) knob).getBindings().size());

		button.pressedAction().setActionMatcher(port.createActionMatcher(0x90, 1, 1, 127));
		button.pressedAction().addBinding(recorder);
		// setBinding replaces the earlier recorder, so only the negating binding fires, giving
		// -1.0.
		button.pressedAction().setBinding((HardwareActionBindable) action -> new ActionBindingHandle((HardwareActionBinder) action, v -> fired.add(-v)));
		surface.setDocumentTarget(document);
		receive(0x90, 1, 1);
		assertEquals(List.of(-1.0), fired);
	}

	@Test
	void matchersTakeOnlyActivatedRangesOfTheirPortAndDecodeTheirValues()
	{
		final MidiAbsoluteValueMatcher absolute = (MidiAbsoluteValueMatcher) port.createAbsoluteValueMatcher(0xB0, 1);
		// A matcher ignores events until activated, and then takes only those with its status that
		// arrive on its own port.
		assertNull(absolute.matchValue(port, new MidiEvent(0xB0, 1, 64)));
		absolute.activate();
		// Absolute values are data2 / 127: 64 gives about 0.504.
		assertEquals(64 / 127.0, absolute.matchValue(port, new MidiEvent(0xB0, 1, 64)));
		assertNull(absolute.matchValue(port, new MidiEvent(0xB1, 1, 64)));
		assertNull(absolute.matchValue(new MidiInPort(), new MidiEvent(0xB0, 1, 64)));

		// A range over all note-on channels with velocity 1 to 127 normalizes over that span: (64
		// - 1) / (127 - 1) = 0.5, and velocity 0 falls outside the range, so null.
		final MidiAbsoluteValueMatcher velocity = new MidiAbsoluteValueMatcher(new MidiBinding(port, new MidiRange(0x90, 0x9F, 0, 127, 1, 127)));
		velocity.activate();
		assertEquals(0.5, velocity.matchValue(port, new MidiEvent(0x93, 5, 64)));
		assertNull(velocity.matchValue(port, new MidiEvent(0x93, 5, 0)));

		final StepValueMatcher steps = (StepValueMatcher) port.createRelativeValueMatcher(0xB0, 2, 100);
		steps.activate();
		// Relative values are 7-bit two's complement over the divisor 100: 126 is -2, giving
		// -0.02; 63 gives 0.63; and 0 is no movement, so null.
		assertEquals(-0.02, steps.match(port, new MidiEvent(0xB0, 2, 126)));
		assertEquals(0.63, steps.match(port, new MidiEvent(0xB0, 2, 63)));
		assertNull(steps.match(port, new MidiEvent(0xB0, 2, 0)));
	}
}
