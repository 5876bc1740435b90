/*
 * Connects one touch control's hardware action to bindings and to incoming MIDI. Matchers are set
 * while the driver initializes, and either one marks the action as supported. processInput turns a
 * MIDI event into a value: 1.0 for an action match, the pressure matcher's value, or null.
 * tryRouteValue tries to send a value back through a matcher's MIDI input as one fixed message. If
 * no message is sent, the value goes straight to the binding handles. The bindings list belongs to
 * the document thread, while binding setup starts on the control-surface thread.
 */
package unnamed;

import com.drarovan.extension.controller.api.AbsoluteHardwareValueMatcher;
import com.drarovan.extension.controller.api.HardwareAction;
import com.drarovan.extension.controller.api.HardwareActionBindable;
import com.drarovan.extension.controller.api.HardwareActionBinding;
import com.drarovan.extension.controller.api.HardwareActionMatcher;
import com.drarovan.extension.controller.api.HardwareBindable;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.MidiInPort;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HardwareActionBinder extends ControlSurfaceObject implements HardwareBindingSource, HardwareAction
{
    /**
     * Stays false until setActionMatcher or setPressureActionMatcher is called.
     */
    private boolean supported;
    private final TouchControlProxy control;
    private final Runnable callback;
    private HardwareActionMatcherBase actionMatcher;
    private AbsoluteValueMatcherBase pressureMatcher;
    /**
     * Created on the first addListener. Null means no handle has ever been registered.
     */
    private List bindings;
    
    public HardwareActionBinder(final TouchControlProxy control, final Runnable callback) {
        super(control);
        assert SurfaceDebug.check(callback != null);
        this.control = control;
        this.callback = callback;
    }
    
    @Override
    public boolean canBindTo(final Object target) {
        // Only HardwareActionBindable targets can be bound. Anything else makes addBinding throw
        // ControllerApiException.
        return target instanceof HardwareActionBindable;
    }
    
    @Override
    public HardwareActionBinding addBinding(final HardwareBindable target) {
        notNull(target, "target");
        if (!this.canBindTo(target)) {
            throw new ControllerApiException("Cannot bind to this target");
        }
        // The target creates the binding from this source. This method does not change the
        // bindings list itself.
        return ((HardwareActionBindable)target).addBinding(this);
    }
    
    @Override
    public HardwareActionBinding setBinding(final HardwareBindable target) {
        assert SurfaceDebug.check(this.isControlSurfaceThread());
        // Existing bindings are cleared first, so setBinding replaces them rather than adding to
        // them.
        this.clearBindings();
        return this.addBinding(target);
    }
    
    @Override
    public boolean isSupported() {
        return this.supported;
    }
    
    public HardwareActionMatcherBase getActionMatcher() {
        return this.actionMatcher;
    }
    
    public AbsoluteValueMatcherBase getPressureActionMatcher() {
        return this.pressureMatcher;
    }
    
    @Override
    public void setActionMatcher(final HardwareActionMatcher matcher) {
        // Allowed only while the driver initializes. The matcher is activated as soon as it is
        // stored.
        this.checkIsInitializingDriver();
        notNull(matcher, "actionMatcher");
        this.actionMatcher = (HardwareActionMatcherBase)matcher;
        this.actionMatcher.activate();
        this.supported = true;
    }
    
    @Override
    public void setPressureActionMatcher(final AbsoluteHardwareValueMatcher matcher) {
        this.checkIsInitializingDriver();
        notNull(matcher, "actionMatcher");
        this.pressureMatcher = (AbsoluteValueMatcherBase)matcher;
        this.pressureMatcher.activate();
        this.supported = true;
    }
    
    public void fireValue(final double value) {
        assert SurfaceDebug.check(this.isDocumentThread());
        // The callback runs before the binding handles receive the value.
        this.callback.run();
        this.notifyListeners(value);
    }
    
    // If a matcher maps to a single fixed MIDI message, the value is sent as that
    // message through the MIDI input instead of being passed to the bindings directly.
    public boolean tryRouteValue(final double value) {
        assert SurfaceDebug.check(this.isDocumentThread());
        final com.drarovan.flt.document.core.iface.Document document = this.getControlSurface().getDocument();
        // Routing is tried only for an active document that is not disposed. Otherwise the value
        // goes straight to the listeners.
        if (document != null && document.isActive() && !document.isDisposed()) {
            final AbsoluteValueMatcherBase pressureActionMatcher = this.getPressureActionMatcher();
            if (pressureActionMatcher instanceof MidiAbsoluteValueMatcher) {
                final MidiAbsoluteValueMatcher matcher = (MidiAbsoluteValueMatcher)pressureActionMatcher;
                final MidiMessagePattern msg = matcher.getMidiBinding().getMessageMatcher().getPattern();
                // Only a pattern with a single status and a single data1 value describes one
                // concrete message that can be sent. Data2 carries the scaled value.
                if (msg.getStatusMin() == msg.getStatusMax() && msg.getData1Min() == msg.getData1Max()) {
                    final MidiReceiver receiver = matcher.getMidiIn().getMidiReceiver();
                    final int status = msg.getStatusMin();
                    final int data1 = msg.getData1Min();
                    // For note-on status, 0x90 in the high nibble, the lowest data2 is raised to
                    // 1, because velocity 0 means note-off in MIDI. Example: data2 range 0..127
                    // and value 0.5 give round(1 + 0.5 * 126) = 64.
                    int min = (status & 0xF0) == 0x90 ? 1 : msg.getData2Min();
                    final int max = msg.getData2Max();
                    // The clamp keeps data2 within min..max even when value falls outside 0..1.
                    final int rawValue = MathUtils.clamp((int)Math.round(min + value * (max - min)), min, max);
                    try {
                        receiver.send(status, data1, rawValue);
                        return true;
                    }
                    catch (IOException e) {
                        // A failed send is logged, and the action matcher is tried next.
                        SurfaceDebug.LOG.exception(e);
                    }
                }
            }
            final HardwareActionMatcherBase actionMatcher = this.getActionMatcher();
            if (actionMatcher instanceof MidiActionMatcher) {
                final MidiActionMatcher matcher = (MidiActionMatcher)actionMatcher;
                final MidiMessagePattern msg = matcher.getMessageMatcher().getPattern();
                if (msg.getStatusMin() == msg.getStatusMax() && msg.getData1Min() == msg.getData1Max()) {
                    final MidiReceiver receiver = matcher.getMidiIn().getMidiReceiver();
                    final int status = msg.getStatusMin();
                    final int data1 = msg.getData1Min();
                    final int max = msg.getData2Max();
                    try {
                        // The action matcher ignores the value and always sends the pattern's
                        // highest data2.
                        receiver.send(status, data1, max);
                        return true;
                    }
                    catch (IOException e) {
                        SurfaceDebug.LOG.exception(e);
                    }
                }
            }
        }
        // Reached only when no message was sent. Listeners get the value directly, and false tells
        // the caller nothing was routed.
        this.notifyListeners(value);
        return false;
    }
    
    @Override
    public void clearBindings() {
        assert SurfaceDebug.check(this.isControlSurfaceThread());
        // The unbinding runs through exec as unbindAll, which expects the document thread.
        this.exec(this::unbindAll);
    }
    
    private void unbindAll() {
        assert SurfaceDebug.check(this.isDocumentThread());
        if (this.bindings != null) {
            for (final BindingHandle ref : (List<BindingHandle>)this.bindings) {
                // Each handle is removed before the list is emptied. The list object itself is
                // kept for later bindings.
                ref.remove();
            }
            this.bindings.clear();
        }
    }
    
    @Override
    public void addListener(final BindingHandle ref) {
        assert SurfaceDebug.check(this.isDocumentThread());
        if (this.bindings == null) {
            this.bindings = new ArrayList(1);
        }
        this.bindings.add((ActionBindingHandle)ref);
    }
    
    @Override
    public void removeListener(final BindingHandle ref) {
        assert SurfaceDebug.check(this.isDocumentThread());
        assert SurfaceDebug.check(this.bindings != null);
        // Covers the case where assertions are off: removing from a binder with no list does
        // nothing.
        if (this.bindings == null) {
            return;
        }
        this.bindings.remove(ref);
    }
    
    private void notifyListeners(final double value) {
        assert SurfaceDebug.check(this.isDocumentThread());
        if (this.bindings == null) {
            return;
        }
        for (final ActionBindingHandle entry : (List<ActionBindingHandle>)this.bindings) {
            // Handles fire in the order they were added.
            entry.fire(value);
        }
    }

    public Double processInput(MidiInPort midiIn, MidiInputEvent msg) {
        assert SurfaceDebug.check(this.isDocumentThread());

        // The action matcher is checked first. A match returns 1.0 even when a pressure matcher is
        // also set.
        if (this.actionMatcher != null && this.actionMatcher.matches(midiIn, msg)) {
            return 1.0;
        }

        if (this.pressureMatcher != null) {
            // The pressure matcher's result is returned unchanged, including null when it does not
            // match.
            return this.pressureMatcher.matchValue(midiIn, msg);
        }

        return null;
    }

    public boolean acceptsInput(MidiInPort midiIn, MidiInputEvent msg) {
        // Runs the full matching in processInput and keeps only whether it produced a value.
        return this.processInput(midiIn, msg) != null;
    }
}
