/*
 * Connects an absolute hardware control, whose values run from 0 to 1, to its bindings and to a
 * document-side HardwareTarget. Incoming values go from processInputValue to every ValueBinding.
 * Outgoing values go through sendValue: either as a MIDI message back through the matched port, or
 * as an action or a direct write to the target. When bindings are added or removed,
 * flushPendingUpdate queues one end-of-event recomputation, which publishes the lowest value among
 * the absolute sources through targetValue and hasTargetValue. setAdjustValueMatcher and
 * disableTakeOver are guarded by checkIsInitializingDriver.
 */
package unnamed;

import com.drarovan.extension.controller.api.AbsoluteHardwarControlBindable;
import com.drarovan.extension.controller.api.AbsoluteHardwareControl;
import com.drarovan.extension.controller.api.AbsoluteHardwareControlBinding;
import com.drarovan.extension.controller.api.AbsoluteHardwareValueMatcher;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.DoubleValue;
import com.drarovan.extension.controller.api.HardwareBindable;
import com.drarovan.extension.controller.api.SettableDoubleValue;
import com.drarovan.flt.control_surface.proxy.MidiInPort;
import com.drarovan.flt.control_surface.values.AbstractRangedValueProxy;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import com.drarovan.flt.control_surface.values.ComputedDoubleValue;
import com.drarovan.flt.control_surface.values.SettableDoubleValueProxy;
import com.drarovan.flt.document.core.iface.DocumentTarget;
import com.drarovan.flt.document.core.iface.TargetDocumentObject;

import java.io.IOException;
import java.util.List;

/**
 * Implementation of the AbsoluteHardwareControl interface.
 */
public abstract class AbsoluteHardwareControlAdapter extends HardwareControlBase
		implements HardwareComponent, AbsoluteHardwareControl {

	protected AbsoluteHardwareControlAdapter(final ProxyHardwareSurface surface, final String name) {
		super(surface, name);
	}

	/**
	 * Optional matcher, set in setAdjustValueMatcher. It is used for MIDI input matching, for
	 * binding to the target, and for MIDI output in sendValue.
	 */
	private AdjustableValueMatcher adjustMatcher;
	private final SettableDoubleValueProxy valueProxy = new SettableDoubleValueProxy(
			this);
	/**
	 * Passed to lookupTarget in createTarget, so disableTakeOver only affects targets created
	 * after it is called.
	 */
	private boolean takeOverDisabled;
	private final ComputedDoubleValue targetValue = new ComputedDoubleValue(this, 0, false);
	private final ComputedBooleanValue isUpdatingValue = new ComputedBooleanValue(this, false, false);
	private final ComputedBooleanValue hasTargetValue = new ComputedBooleanValue(this, false, false);
	/**
	 * Guards the end-of-event queue so that only one updateTargetValueState is pending at a time;
	 * the update resets it.
	 */
	private boolean readyForNextEvent = true;
	/**
	 * Remembers whether the control was touched between a flush and the deferred update that
	 * publishes it.
	 */
	private boolean touchPending;

	@Override
	public Class getTargetType() {
		return HardwareTarget.class;
	}

	@Override
	public boolean canBindTo(final Object target) {
		return target instanceof AbsoluteHardwarControlBindable;
	}
	
	@Override
	public AbsoluteHardwareControlBinding addBinding(final HardwareBindable target) {
		// The binding itself is created by the target; any target that is not an
		// AbsoluteHardwarControlBindable is rejected with a BindingException.
		notNull(target, "target");
		if (!canBindTo(target))
			throw new BindingException("Cannot bind to this target");
		
		AbsoluteHardwarControlBindable absoluteControl = (AbsoluteHardwarControlBindable) target;
		return absoluteControl.addBinding(this);
	}
	
	@Override
	public AbsoluteHardwareControlBinding addBindingWithRange(final AbsoluteHardwarControlBindable target, final double min, final double max) {
		notNull(target, "target");
		return target.addBindingWithRange(this, min, max);
	}

	@Override
	public AbsoluteHardwareControlBinding setBindingWithRange(final AbsoluteHardwarControlBindable target, final double min, final double max) {
		notNull(target, "target");
		// Existing bindings are cleared first, so the returned binding becomes the only one.
		clearBindings();
		return target.addBindingWithRange(this, min, max);
	}
	
	@Override
	protected HardwareTarget createTarget(TargetDocumentObject documentTarget) {
		return documentTarget.lookupTarget(takeOverDisabled);
	}
	
	@Override
	public void setAdjustValueMatcher(
			final AbsoluteHardwareValueMatcher matcher) {
		
		checkIsInitializingDriver();
		notNull(matcher, "matcher");
		adjustMatcher = (AdjustableValueMatcher) matcher;
		// The matcher is activated as soon as it is stored. A later call replaces the stored
		// matcher without undoing the earlier activation.
		adjustMatcher.activate();
	}
	
	protected void connectToTargetValue(HardwareTarget target) {
		super.connectBaseTarget(target);
		
		// The matcher is optional, so a target is bound to it only when one has been set.
		if (adjustMatcher != null) {
			adjustMatcher.bind(target);
		}
	}

	@Override
	public SettableDoubleValue value() {
		return valueProxy;
	}

	protected void linkTargetValue(HardwareTarget target) {
		super.attachTarget(target);
		
		// value() returns this proxy; it forwards to the target's value proxy until
		// disconnectFromTargetValue clears it.
		valueProxy.setTarget(target.getValueProxy());
	}
	
	protected void disconnectFromTargetValue(HardwareTarget target) {
		// The proxy is cleared before the target is detached, so it never points at a detached
		// target.
		valueProxy.clearTarget();
		super.detachTarget(target);
	}
	
	@Override
	public void disableTakeOver() {
		checkIsInitializingDriver();
		takeOverDisabled = true;
	}

	@Override
	public DoubleValue targetValue() {
		return targetValue;
	}

	/**
	 * Initiates to send a new input value.
	 */
	@Override
	public void processInputValue(double value) {
		assert Diagnostics.check(isDocumentThread());
		assert Diagnostics.check(getTarget() != null);
		assert Diagnostics.check(value >= 0 && value <= 1);
		applyHardwareValue(value);
	}

	private void applyHardwareValue(final double value) {
		assert Diagnostics.check(isDocumentThread());
		assert Diagnostics.check(getTarget() != null);
		assert Diagnostics.check(value >= 0 && value <= 1);
		
		// Only ValueBinding instances receive the raw value; other binding kinds are skipped.
		for (final Binding binding : (List<Binding>) getBindings()) {
			if (binding instanceof ValueBinding) {
				final ValueBinding vBinding = (ValueBinding) binding;
				vBinding.applyValue(value);
			}			
		}
	}

	public void flushPendingUpdate() {
		assert Diagnostics.check(isDocumentThread());
		
		// The touched state is latched here because isTouched is read now but published later,
		// when the event ends.
		if (isTouched())
			touchPending = true;
		
		// For example, three binding changes within one event queue only one update, which sees
		// the final binding set.
		if (readyForNextEvent) {
			readyForNextEvent = false;
			runAtEndOfEvent(this::updateTargetValueState);
		}
	}
	
	private void updateTargetValueState() {
		assert Diagnostics.check(isDocumentThread());
		
		final double value = computeAbsoluteTargetValue();
		
		// -1.0 is the marker computeAbsoluteTargetValue returns when no absolute source
		// contributes.
		final boolean active = value != -1.0;
		hasTargetValue.setBoolValue(active);
		// isUpdatingValue carries touchPending only while targetValue is assigned and is reset to
		// false right after.
		isUpdatingValue.setBoolValue(touchPending);
		// Without an active source, the published target value falls back to 0.
		targetValue.setDoubleValue(active ? value : 0);

		isUpdatingValue.setBoolValue(false);
		
		readyForNextEvent = true;
		touchPending = false;
	}

	private double computeAbsoluteTargetValue() {
		assert Diagnostics.check(isDocumentThread());
		
		// Starts at the -1.0 marker; the first contributing value replaces it. For example,
		// sources mapping to 0.7 and 0.3 give 0.3.
		double min = -1.0;
		
		for (final Binding b : (List<Binding>) getBindings()) {
			final BindingSource source = b.getSource();
			if (source instanceof AbsoluteSource) {
				final AbsoluteSource absoluteSource = (AbsoluteSource) source;
				if (absoluteSource.shouldUpdateAbsoluteHardwareControlTargetValue()) {
					// A binding whose source is an AbsoluteSource that wants updates must be a
					// RangedBinding, because its min and max feed the mapping.
					final RangedBinding rangedBinding = (RangedBinding) b;
					final double v = absoluteSource.targetValueToAbsoluteHardwareControlValue(
							rangedBinding.getMin(), rangedBinding.getMax());
					
					assert Diagnostics.check(v >= 0 && v <= 1);
					
					if (min == -1.0)
						min = v;
					else
						min = Math.min(min, v);
				}
			}
		}
		
		assert Diagnostics.check(min >= 0 && min <= 1 || min == -1.0);
		
		return min;
	}

	@Override
	public void onBindingAdded(final Binding h) {
		super.onBindingAdded(h);
		// Any change to the binding set can change the lowest source value, so a recomputation is
		// queued.
		flushPendingUpdate();
	}

	@Override
	public void onBindingRemoved(final Binding h) {
		super.onBindingRemoved(h);
		flushPendingUpdate();
	}
	
	@Override
	protected void writeState(ControlDescriptor source) {
		super.writeState(source);
		
		final ValueSourceImpl m = (ValueSourceImpl) source;
		// Value changes from the descriptor are routed to sendValue, and the document ids are
		// bound to targetValue and hasTargetValue.
		m.addListener(e -> sendValue(((ValueChange) e).getValue()));
		DocumentBinder.bind(m.getValueId(), targetValue.getDocumentValue());
		DocumentBinder.bind(m.getActiveId(), hasTargetValue.getDocumentValue());
	}
	
	public void sendValue(final double value) {
		DocumentTarget dt = getControlSurface().getDocumentTarget();
		// MIDI output is used only with an active, unsuspended document target and a MIDI matcher.
		// Every other case falls through to the action path below.
		if (dt != null && dt.isActive() && ! dt.isSuspended()) {
			if (adjustMatcher instanceof MidiValueMatcher) {
				MidiBinding matchedBinding = 
						((MidiValueMatcher) adjustMatcher).getMidiBinding();
				MidiReceiver out = matchedBinding.getPort().getMidiReceiver();
				MidiRange range = matchedBinding.getFilter().getRange();
				
				// A direct message can only be built when the filter allows exactly one status
				// byte.
				if (range.getMinStatus() == range.getMaxStatus()) {
					int status = range.getMinStatus();
					// Pitch bend
					if ((status & 0xf0) == 0xe0) {
						// The MIDI pitch bend range is 14 bits, split into a low 7-bit byte and a
						// high 7-bit byte. For example, 0.5 gives round(8191.5) = 8192, so v1 = 0
						// and v2 = 64.
						double d = 0x3fff;
						int v = (int) Math.round(value * d);
						int v1 = v & 0x7f;
						int v2 = (v & 0x3f80) >> 7;
						try {
							out.send(status, v1, v2);
						} catch (IOException e) {
							Diagnostics.LOGGER.error(e);
						}
						return;
					}
					
					// Other channel message
					if (range.getMinData1() == range.getMaxData1()) {
						// This path needs a fixed first data byte; the value is scaled into the
						// second data byte's range.
						int data1 = range.getMinData1();
						
						int rMin = range.getMinData2();
						int rMax = range.getMaxData2();
						
						// Zero velocity issue
						if ((status & 0xf0) == 0x90)
							rMin = Math.max(1, rMin);
						
						// For a note-on status, the minimum becomes at least 1, because a MIDI
						// note-on with velocity 0 means note-off. With rMin 0 and rMax 127, value
						// 0 sends 1 and 0.5 sends 64.
						int num = (int) Math.round(rMin + value * (rMax - rMin));
						int v = MathUtil.clampInt(num, rMin, rMax);
						try {
							out.send(status, data1, v);
						} catch (IOException e) {
							Diagnostics.LOGGER.error(e);
						}
						return;
					}
				}
			}
		}
		
		// With a current ActionRegistry, the change goes through a submitted action; otherwise the
		// value is written straight to the target.
		final ActionRegistry actionRegistry = ActionRegistry.current();
		if (actionRegistry != null) {
			ValueAction a = createAction(new AbsoluteValueEvent(this, value));
			// createAction may return null, in which case nothing is sent.
			if (a != null)
				actionRegistry.submit(a);
		} else {
			HardwareTarget target = (HardwareTarget) getTarget();
			if (target != null)
				target.setValue(value);
		}
	}

	@Override
	public BooleanValue isUpdatingTargetValue() {
		return isUpdatingValue;
	}

	@Override
	public BooleanValue hasTargetValue() {
		return hasTargetValue;
	}

	@Override
	public InputHandler findInputHandler(MidiInPort port, MidiEvent event) {
		if (adjustMatcher != null) {
			Double v = adjustMatcher.matchMidi(port, event);
			// A matcher hit takes precedence; with no matcher or no match, the superclass decides.
			if (v != null)
				return new AbsoluteValueEvent(this, v);
		}
		return super.findInputHandler(port, event);
	}

	@Override
	protected final ValueAction createProxyAction(final AbstractRangedValueProxy valueProxy,
			final ControlEvent e) {
		return new ProxyValueAction(valueProxy, e, 0.0);
	}
	
	/**
	 * These three overrides cast the generic target to HardwareTarget and delegate to the typed
	 * methods above.
	 */
	@Override
	protected void connectBaseTarget(BaseTarget target) {
		connectToTargetValue((HardwareTarget) target);
	}

	@Override
	protected void disconnectFromTarget(Object target) {
		disconnectFromTargetValue((HardwareTarget) target);
	}

	@Override
	protected void connectToTarget(Object target) {
		linkTargetValue((HardwareTarget) target);
	}
}
