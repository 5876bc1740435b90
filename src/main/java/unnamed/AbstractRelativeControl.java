/*
 * Implements a relative hardware control that turns signed increments into adjustments of a bound
 * target and into callbacks to its bindings. Sensitivity and step size are set on the
 * control-surface thread and kept twice: the requested value, and the applied value read on the
 * document thread. The applied value is taken at once while the driver is initializing, and
 * otherwise handed over through exec. When the adjust matcher is a step matcher over a single
 * status and data1 with a full data2 range, sendRelativeIncrement sends the increment out as
 * encoded MIDI step messages. Otherwise it dispatches a StepBinding, or adjusts the target and
 * notifies bindings directly. findInputHandler turns matched incoming MIDI into the same
 * StepBinding.
 */
package unnamed;

import com.drarovan.base.sound.ValueEncoder;
import com.drarovan.extension.controller.api.HardwareBindable;
import com.drarovan.extension.controller.api.RelativeHardwarControlBindable;
import com.drarovan.extension.controller.api.RelativeHardwareControl;
import com.drarovan.extension.controller.api.RelativeHardwareControlBinding;
import com.drarovan.extension.controller.api.RelativeHardwareValueMatcher;
import com.drarovan.extension.controller.api.SettableRangedValue;
import com.drarovan.flt.control_surface.proxy.MidiInPort;
import com.drarovan.flt.control_surface.values.AbstractRangedValueProxy;
import com.drarovan.flt.document.core.iface.DocumentTarget;
import com.drarovan.flt.document.core.iface.TargetDocumentObject;

import java.io.IOException;
import java.util.List;

public abstract class AbstractRelativeControl extends BaseControl
        implements ControlInterface, RelativeHardwareControl {
    /**
     * Requested sensitivity, written on the control-surface thread; appliedSensitivity is the copy
     * the document thread has pushed to the target.
     */
    private double sensitivity = 1.0;
    private double appliedSensitivity = 1.0;

    private RelativeValueMatcher adjustValueMatcher;

    /**
     * fractionalRemainder carries the part of an increment too small to make a whole encoded step,
     * so later increments can use it.
     */
    private double stepSize = 0.1;
    private double appliedStepSize;
    private double fractionalRemainder = 0;

    protected AbstractRelativeControl(final ProxyHardwareSurface surface, final String name) {
        super(surface, name);
        // Both step sizes start at 0.1, so a target created before any setStepSize call gets the
        // default.
        appliedStepSize = stepSize;
    }

    @Override
    public boolean canBindTo(final Object o) {
        return o instanceof RelativeHardwarControlBindable;
    }

    @Override
    public RelativeHardwareControlBinding addBinding(final HardwareBindable
                                                    hardwareBindable) {
        notNull(hardwareBindable, "target");
        // Only RelativeHardwarControlBindable targets are accepted; anything else raises
        // BindingException instead of failing in the cast below.
        if (!canBindTo(hardwareBindable)) {
            throw new BindingException("Cannot bind to this target");
        }
        return ((RelativeHardwarControlBindable)hardwareBindable).addBinding(this);
    }

    @Override
    public RelativeHardwareControlBinding addBindingWithSensitivity(
            final RelativeHardwarControlBindable hardwareBindable,
            final double sensitivity) {
        notNull(hardwareBindable, "target");
        return hardwareBindable.addBindingWithSensitivity(this, sensitivity);
    }

    @Override
    public RelativeHardwareControlBinding setBindingWithSensitivity(
            final RelativeHardwarControlBindable hardwareBindable,
            final double sensitivity) {
        notNull(hardwareBindable, "target");
        // Unlike the add variants, the set variants drop every existing binding first, so the new
        // target becomes the only one.
        clearBindings();
        return hardwareBindable.addBindingWithSensitivity(this, sensitivity);
    }

    @Override
    public RelativeHardwareControlBinding addBindingWithRange(
            final SettableRangedValue target, final double minValue, final double maxValue) {
        notNull(target, "target");
        return target.addBindingWithRange(this, minValue, maxValue);
    }

    @Override
    public RelativeHardwareControlBinding setBindingWithRangeAndSensitivity(
            final SettableRangedValue target, final double minValue, final double maxValue,
            final double sensitivity) {
        notNull(target, "target");
        clearBindings();
        return target.addBindingWithRangeAndSensitivity(this, minValue, maxValue, sensitivity);
    }

    @Override
    public RelativeHardwareControlBinding addBindingWithRangeAndSensitivity(
            final SettableRangedValue target, final double minValue, final double maxValue,
            final double sensitivity) {
        notNull(target, "target");
        return target.addBindingWithRangeAndSensitivity(this, minValue, maxValue, sensitivity);
    }

    @Override
    public RelativeHardwareControlBinding setBindingWithRange(
            final SettableRangedValue target, final double minValue, final double maxValue) {
        notNull(target, "target");
        clearBindings();
        return target.addBindingWithRange(this, minValue, maxValue);
    }

    @Override
    public void setSensitivity(final double value) {
        assert Preconditions.isTrue(isControlSurfaceThread());
        // The early return compares against the requested value, not the applied one, so repeating
        // a pending value schedules no second apply.
        if (value == sensitivity) {
            return;
        }
        sensitivity = value;
        // During driver initialization there is no document-side work to defer, so the value
        // counts as applied at once; later changes go through exec to the document thread.
        if (isInitializingDriver()) {
            appliedSensitivity = value;
        } else {
            exec(() -> applySensitivity(value));
        }
    }

    private void applySensitivity(final double newValue) {
        assert Preconditions.isTrue(isDocumentThread());
        // With no target attached yet, only appliedSensitivity is recorded; createTarget later
        // passes it to the new target.
        if (newValue != appliedSensitivity) {
            final RelativeControlTarget controlTarget =
                (RelativeControlTarget)getTarget();
            if (controlTarget != null) {
                controlTarget.setSensitivity(newValue);
            }
            appliedSensitivity = newValue;
        }
    }

    public double getAppliedSensitivity() {
        assert Preconditions.isTrue(isDocumentThread());
        return appliedSensitivity;
    }

    @Override
    public void setAdjustValueMatcher(final RelativeHardwareValueMatcher value) {
        // Allowed only while the driver is initializing, and the matcher must be a
        // RelativeValueMatcher or the cast fails.
        checkIsInitializingDriver();
        notNull(value, "eventMatcher");
        adjustValueMatcher = (RelativeValueMatcher)value;
        adjustValueMatcher.activate();
    }

    protected void attachTarget(final RelativeControlTarget relAdjustTarget) {
        super.attachTarget(relAdjustTarget);
        // Keeps the matcher pointed at the current target whenever a new target is attached.
        if (adjustValueMatcher != null) {
            adjustValueMatcher.setTarget(relAdjustTarget);
        }
    }

    @Override
    public void onIncrement(final double value) {
        notifyObservers(value);
    }

    public void sendRelativeIncrement(final double incr) {
        // A zero increment is not allowed; notifyObservers asserts the same.
        assert Preconditions.isTrue(incr != 0);
        final DocumentTarget documentTarget = getControlSurface().getDocumentTarget();
        // The MIDI output path needs an active, unsuspended document target and a step matcher
        // whose value source is a BitValueSource.
        if (documentTarget != null
            && documentTarget.isActive() && !documentTarget.isSuspended() &&
            adjustValueMatcher instanceof StepValueMatcher) {

            final StepValueMatcher stepValueMatcher =
                (StepValueMatcher)adjustValueMatcher;
            final ValueSource valueSource = stepValueMatcher.getValueSource();
            if (valueSource instanceof BitValueSource) {
                final BitValueSource bitValueSource =
                    (BitValueSource)valueSource;
                final ValueSourceLink linkToMidi = bitValueSource.getLink();
                final MidiSender outMidiChannel =
                    linkToMidi.getPort().getMidiReceiver();
                final MidiRange midiRange = linkToMidi.getEventMatcher().getMidiRange();

                // Only a single status/data1 pair with a full data2 range is echoed back as encoded steps
                final int minStatus = midiRange.getMinStatus();
                final int maxStatus = midiRange.getMaxStatus();
                if (minStatus == maxStatus) {
                    final int status = minStatus;
                    final int data1 = midiRange.getMinData1();
                    final int data1Max = midiRange.getMaxData1();
                    if (data1 == data1Max) {
                        int data2Min = midiRange.getMinData2();
                        final int data2Max = midiRange.getMaxData2();
                        if ((status & 0xf0) == 0x90) {
                            // note
                            data2Min = Math.max(1, data2Min);
                        }
                        if (data2Min == 0 && data2Max == 127) {
                            // When the direction changes, the leftover fraction from the other
                            // direction is dropped instead of cancelling part of this increment.
                            if (incr > 0 && fractionalRemainder < 0) {
                                fractionalRemainder = 0;
                            } else if (incr < 0 && fractionalRemainder > 0) {
                                fractionalRemainder = 0;
                            }
                            final int steps =
                                stepValueMatcher.getStepCount();
                            final int numberOfSteps;
                            // Rounds toward zero, so only whole steps are sent and the rest stays
                            // in the remainder: with 4 steps and incr 0.375, floor(1.5) gives 1
                            // step and leaves 0.125; a second 0.375 gives floor(2.0) = 2 steps and
                            // leaves 0.
                            if (incr > 0) {
                                numberOfSteps = (int)Math.floor((incr + fractionalRemainder) * steps);
                            } else {
                                numberOfSteps = (int)Math.ceil((incr + fractionalRemainder) * steps);
                            }
                            fractionalRemainder += incr - (double)numberOfSteps / steps;

                            final ValueEncoder eventEncoder = stepValueMatcher.getEncoder();
                            final int bits = bitValueSource.getBitCount();

                            // Largest positive value a signed field of the given bit count can
                            // hold; for 7 bits this is 63, so 150 steps go out as messages of 63,
                            // 63 and 24.
                            int maxIncr = (1 << (bits - 1)) - 1;
                            if (numberOfSteps > 0) {
                                for (int i = numberOfSteps; i > 0; i -= maxIncr) {
                                    final int outValue =
                                        eventEncoder.encode(Math.min(i, maxIncr), bits);
                                    try {
                                        outMidiChannel.sendMidi(status, data1, outValue);
                                    } catch (final IOException e) {
                                        // A failed send is logged and the remaining chunks are
                                        // still attempted.
                                        Preconditions.LOGGER.logError(e);
                                    }
                                }
                            } else {
                                for (int i = numberOfSteps; i < 0; i += maxIncr) {
                                    final int encodedValue =
                                        eventEncoder.encode(Math.max(i, -maxIncr), bits);
                                    try {
                                        outMidiChannel.sendMidi(status, data1, encodedValue);
                                    } catch (final IOException e) {
                                        Preconditions.LOGGER.logError(e);
                                    }
                                }
                            }
                            // On this path the target is not adjusted locally and no bindings are
                            // notified.
                            return;
                        }
                    }
                }
            }
        }

        final ControlSurfaceDispatcher dispatcher =
            ControlSurfaceDispatcher.getCurrent();
        // With a current dispatcher, the increment is wrapped in a StepBinding and dispatched, and
        // a null binding is dropped. Without one, the target is adjusted directly and the bindings
        // are notified.
        if (dispatcher != null) {
            final ControlBinding binding = createBinding(new StepBinding(this, incr));
            if (binding != null) {
                dispatcher.dispatch(binding);
            }
        } else {
            final RelativeControlTarget controlTarget =
                (RelativeControlTarget)getTarget();
            if (controlTarget != null) {
                controlTarget.adjust(incr);
            }
            notifyObservers(incr);
        }
    }

    @Override
    public double getStepSize() {
        return stepSize;
    }

    @Override
    public void setStepSize(final double size) {
        assert Preconditions.isTrue(isControlSurfaceThread());
        // Step size must be greater than zero; otherwise the same apply pattern as setSensitivity
        // is used.
        greaterThan(size, 0.0, "stepSize");
        if (size == stepSize) {
            return;
        }
        stepSize = size;
        if (isInitializingDriver()) {
            appliedStepSize = size;
        } else {
            exec(() -> applyStepSize(size));
        }
    }

    private void applyStepSize(final double newStepSize) {
        assert Preconditions.isTrue(isDocumentThread());
        // Unlike applySensitivity, there is no equality check, so the target always receives the
        // new step size.
        appliedStepSize = newStepSize;
        final RelativeControlTarget controlTarget =
            (RelativeControlTarget)getTarget();
        if (controlTarget != null) {
            controlTarget.setStepSize(newStepSize);
        }
    }

    private void notifyObservers(final double value) {
        assert Preconditions.isTrue(isDocumentThread());
        assert Preconditions.isTrue(value != 0);
        // Only bindings that are SensitivityListeners get the increment, together with the applied
        // step size; other bindings are skipped.
        for (final ControlObserver controlObserver : (List<ControlObserver>) getBindings()) {
            if (controlObserver instanceof SensitivityListener) {
                final SensitivityListener relObserver =
                    (SensitivityListener)controlObserver;
                relObserver.onAdjusted(value, appliedStepSize);
            }
        }
    }

    @Override
    protected RelativeControlTarget createTarget(final TargetDocumentObject documentTarget) {
        // A new target is built from the applied values, so changes applied before attachment
        // carry over to it.
        return documentTarget.createRelativeControlTarget(getAppliedSensitivity(), appliedStepSize);
    }

    @Override
    protected void writeState(final ControlDescriptor state) {
        super.writeState(state);
        final ControlTargetStateImpl impl = (ControlTargetStateImpl)state;
        impl.setStepSize(appliedStepSize);
        // Increments that arrive through the written state are routed back through
        // sendRelativeIncrement, so they take the same MIDI or dispatch path.
        impl.setIncrementHandler(event -> sendRelativeIncrement(event.getIncrement()));
    }

    @Override
    public InputHandler findInputHandler(final MidiInPort port, final MidiEvent event) {
        if (adjustValueMatcher != null) {
            // A null match means the event is not an adjustment for this control, and the lookup
            // falls back to the superclass.
            final Double adjustment = adjustValueMatcher.match(port, event);
            if (adjustment != null) {
                return new StepBinding(this, adjustment);
            }
        }
        return super.findInputHandler(port, event);
    }

    @Override
    protected final ControlBinding createProxyBinding(final AbstractRangedValueProxy valueProxy,
                                                      final ValueBinding valueBinding) {
        return new RangedBinding(valueProxy, valueBinding, 0.0);
    }

    @Override
    protected void connectToTarget(final Object controlTarget) {
        // The target passed in must be a RelativeControlTarget; any other type fails the cast.
        attachTarget((RelativeControlTarget)controlTarget);
    }
}
