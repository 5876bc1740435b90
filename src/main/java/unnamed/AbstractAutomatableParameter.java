/*
 * Defines the shared base for automatable parameters, which are device objects holding twelve
 * observable settings and three child objects (source, device reference and lane). Every scalar or
 * enum setting follows the same path: a public final setter records the change with a
 * ChangeRecorder when one exists, an apply method clamps or checks the value, and an update method
 * writes the field, calls an overridable hook and notifies listeners. Listener lists live in
 * static maps keyed by the parameter object, so all instances share the same maps, and dispose
 * clears this object's entries. Subclasses supply the three children through factory methods,
 * which attachChildren, copyFrom and readFrom call before giving each child its schema field and
 * this object as parent. All schema and copy accessors resolve to ParameterSchema.INSTANCE and
 * createCopy.
 */
package unnamed;

import java.util.HashMap;

/**
 * abstract superclass for parameter classes
 */
public abstract class AbstractAutomatableParameter extends AbstractDeviceObject implements ParameterHolder {

    // listener lists per instance, created when the first listener registers
    private static HashMap valueListeners;
    /**
     * Raw parameter value, starting at 0; it may take any int, since applyValue clamps it to the
     * full int range.
     */
    protected int value = 0;

    /**
     * Static, so one map serves every instance of every subclass; each key is a parameter object
     * and each value is that object's ListenerList for rate changes.
     */
    private static HashMap rateListeners;
    /**
     * Stored as a byte because the clamp in applyRate keeps it between 1 and 64, well inside the
     * byte range; it starts at 1.
     */
    protected byte rate = 1;

    private static HashMap sizeListeners;
    /**
     * Stored as a short because applySize keeps it between 1 and 512, which a byte could not hold
     * but a short can; it starts at 1.
     */
    protected short size = 1;

    private static HashMap modeListeners;
    /**
     * Kept between 1 and 5 by applyMode, so a byte is enough; it starts at 1.
     */
    protected byte mode = 1;

    private static HashMap channelModeListeners;
    /**
     * Starts as ChannelMode.TRUE_MONO; updateChannelMode asserts that it is never set to null.
     */
    protected ChannelMode channelMode = ChannelMode.TRUE_MONO;

    private static HashMap sourceListeners;
    /**
     * Child object with no initial value; attachChildren, copyFrom or readFrom fill it through
     * createSource, and updateSource may replace it.
     */
    protected ParameterSource source;

    private static HashMap mutedListeners;
    /**
     * Starts false; unlike the numeric fields it needs no clamp and passes straight from
     * applyMuted to updateMuted.
     */
    protected boolean muted = false;

    private static HashMap enabledListeners;
    /**
     * Starts true; changes go through setEnabled, applyEnabled and updateEnabled like the other
     * boolean setting.
     */
    protected boolean enabled = true;

    private static HashMap holdTimeListeners;
    /**
     * Stored as a short because applyHoldTime keeps it between 0 and 1000; it starts at 10.
     */
    protected short holdTime = 10;

    private static HashMap playModeListeners;
    /**
     * Starts as PlayMode.ALWAYS; updatePlayMode asserts that a new value is not null.
     */
    protected PlayMode playMode = PlayMode.ALWAYS;

    private static HashMap policyListeners;
    /**
     * Starts as ValuePolicy.LAST; updatePolicy asserts that a new value is not null.
     */
    protected ValuePolicy policy = ValuePolicy.LAST;

    private static HashMap deviceListeners;
    /**
     * Child reference created by createDevice and replaced only through updateDevice, which also
     * takes over parenting.
     */
    protected com.drarovan.flt.document.core.master.device.DeviceReference device;

    /**
     * Child lane created by createLane; no setter exists here, so only attachChildren, copyFrom
     * and readFrom assign it.
     */
    protected ParameterLane lane;

    /**
     * Computed once when the class initialises; when assertions are off for this class it is true,
     * so every guard below short-circuits before CommonAtoms.checkCodeGen runs and no
     * AssertionError can be thrown.
     */
    static final boolean assertionsDisabled = !AbstractAutomatableParameter.class.desiredAssertionStatus();

    protected AbstractAutomatableParameter() {
    }

    /**
     * Final and empty, so subclasses cannot hang behaviour on this hook.
     */
    protected final void initHook() {
    }

    @Override
    protected void attachChildren() {
        // The superclass attaches its own children first, so the base part of the object is set up
        // before these three are added.
        super.attachChildren();
        // All three children are created before any of them is parented, so a factory method sees
        // none of the new children already attached.
        source = createSource();
        device = createDevice();
        lane = createLane();
        // Each child gets its own schema field and this object as parent, which links it into the
        // parameter's tree under the matching field.
        source.setParent(getSchema().sourceField(), this);
        device.setParent(getSchema().deviceField(), this);
        lane.setParent(getSchema().laneField(), this);
    }

    /**
     * creates the source child.
     */
    protected abstract ParameterSource createSource();

    /**
     * creates the device child.
     */
    protected abstract com.drarovan.flt.document.core.master.device.DeviceReference createDevice();

    /**
     * creates the lane child.
     */
    protected abstract ParameterLane createLane();

    @Override
    public void copyFrom(com.drarovan.ramona.core.CoreObject original) {
        // The superclass copies first; the source, device and lane are then rebuilt from the
        // factory methods rather than taken from the original's children.
        super.copyFrom(original);
        // With assertions on, this requires that no source is attached yet when the copy is made,
        // so a fresh child is not laid over an existing one.
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(source == null)) {
            throw new AssertionError();
        }
        // Each child is created and parented in turn (source, then device, then lane), with its
        // null check just before it.
        source = createSource();
        source.setParent(getSchema().sourceField(), this);
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(device == null)) {
            throw new AssertionError();
        }
        device = createDevice();
        device.setParent(getSchema().deviceField(), this);
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(lane == null)) {
            throw new AssertionError();
        }
        lane = createLane();
        lane.setParent(getSchema().laneField(), this);
    }

    @Override
    public void readFrom(com.drarovan.ramona.serial.SerialReader serial) {
        // After the superclass has read its state, the three children are created fresh and
        // parented, in the same order and with the same null checks as copyFrom.
        super.readFrom(serial);
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(source == null)) {
            throw new AssertionError();
        }
        source = createSource();
        source.setParent(getSchema().sourceField(), this);
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(device == null)) {
            throw new AssertionError();
        }
        device = createDevice();
        device.setParent(getSchema().deviceField(), this);
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(lane == null)) {
            throw new AssertionError();
        }
        lane = createLane();
        lane.setParent(getSchema().laneField(), this);
    }

    @Override
    public void dispose() {
        // With assertions on, disposing an object a second time fails here.
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(!isDisposed())) {
            throw new AssertionError();
        }
        // The static maps hold this object as a key, so its entry is removed from each of the
        // twelve maps; otherwise the map would keep the disposed object and its listener list
        // reachable.
        if (valueListeners != null) {
            valueListeners.remove(this);
        }
        if (rateListeners != null) {
            rateListeners.remove(this);
        }
        if (sizeListeners != null) {
            sizeListeners.remove(this);
        }
        if (modeListeners != null) {
            modeListeners.remove(this);
        }
        if (channelModeListeners != null) {
            channelModeListeners.remove(this);
        }
        if (sourceListeners != null) {
            sourceListeners.remove(this);
        }
        if (mutedListeners != null) {
            mutedListeners.remove(this);
        }
        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }
        if (holdTimeListeners != null) {
            holdTimeListeners.remove(this);
        }
        if (playModeListeners != null) {
            playModeListeners.remove(this);
        }
        if (policyListeners != null) {
            policyListeners.remove(this);
        }
        if (deviceListeners != null) {
            deviceListeners.remove(this);
        }
        // The superclass is disposed only after every listener entry for this object is gone.
        super.dispose();
    }

    public AutomatableParameter createCopy() {
        // Delegates the copy to Copier; the cast throws ClassCastException if the copy is not an
        // AutomatableParameter.
        return (AutomatableParameter) new com.drarovan.ramona.core.Copier().copy(this);
    }

    public ParameterSchema getSchema() {
        // Every instance returns the same schema object unless a subclass overrides this method;
        // the field accessors used throughout (valueField, rateField and so on) come from it.
        return ParameterSchema.INSTANCE;
    }

    @Override
    public com.drarovan.ramona.core.IntProperty valueProperty() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // A new IntProperty is created on every call, pairing this object with the value field;
        // the same property is passed to the recorder and to listeners.
        return new com.drarovan.ramona.core.IntProperty(this, getSchema().valueField());
    }

    public int getValue() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Reads the field directly; the value was already range-checked on the way in through
        // updateValue.
        return value;
    }

    /**
     * sets the value property.
     * Its value must be between -2147483648 and 2147483647.
     */
    public final void setValue(int newValue) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // forObject may return null, in which case the change is applied without any recording and
        // finish is never called.
        com.drarovan.ramona.core.ChangeRecorder recorder = com.drarovan.ramona.core.ChangeRecorder.forObject(this);
        if (recorder != null) {
            // The recorder is given the property and the requested value before the field changes,
            // so it sees the state as it was.
            recorder.record(valueProperty(), Integer.valueOf(newValue));
        }
        // The change itself always runs, whether or not a recorder exists.
        applyValue(newValue);
        if (recorder != null) {
            // finish is called only when record was called, so each record is paired with one
            // finish.
            recorder.finish();
        }
    }

    /**
     * sets the value property without recording the change.
     */
    protected void applyValue(int newValue) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Clamping to the full int range passes every int through: setValue(-7) reaches
        // updateValue as -7.
        updateValue(Math.min(Math.max(newValue, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void updateValue(int newValue) {
        // These range checks repeat the clamp limits, so a subclass calling updateValue directly
        // with any int still passes them.
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(newValue >= Integer.MIN_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(newValue <= Integer.MAX_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Setting the current value again does nothing: no notification, hook or listener call.
        if (newValue != value) {
            // notifyFieldChange runs while the field still holds the old value, before the
            // assignment below.
            notifyFieldChange(getSchema().valueField(), this, newValue);
            int oldValue = value;
            value = newValue;
            // The hook receives the old value after the field already holds the new one, so a
            // subclass can compare both.
            onValueChanged(oldValue);
            if (valueListeners != null) {
                // The listener list is looked up for this object only; instances with no
                // registered listener have no entry and skip notification.
                ListenerList listeners = (ListenerList) valueListeners.get(this);
                if (listeners != null) {
                    // Listeners get a fresh property object plus the new and old values, in that
                    // order.
                    listeners.fireValueChanged(valueProperty(), newValue, oldValue);
                }
            }
        }
    }

    /**
     * Empty by default apart from the accessibility guard; subclasses override it to react after
     * the field is written and before listeners run.
     */
    protected void onValueChanged(int oldValue) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addValueListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(!isDisposed())) {
            throw new AssertionError();
        }
        // The shared map is created lazily on the first registration across all instances and is
        // never set back to null here.
        if (valueListeners == null) {
            valueListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) valueListeners.get(this);
        // A list is created for this object on its first value listener and stored under this
        // object as key.
        if (listeners == null) {
            listeners = new ListenerList();
            valueListeners.put(this, listeners);
        }
        // Listener order and duplicate handling are left to ListenerList.addListener.
        listeners.addListener(listener);
    }

    public void removeValueListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // With assertions on, removing a listener before any value listener was ever added fails
        // here; with them off the null check below makes the call a no-op.
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(valueListeners != null)) {
            throw new AssertionError();
        }
        if (valueListeners != null) {
            ListenerList listeners = (ListenerList) valueListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // When the last listener leaves, the entry is dropped, so the map holds no empty
                // lists; a later addValueListener recreates it.
                if (listeners.getListenerCount() == 0) {
                    valueListeners.remove(this);
                }
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.IntProperty rateProperty() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Returns a new IntProperty over the rate field on each call, as valueProperty does for
        // value.
        return new com.drarovan.ramona.core.IntProperty(this, getSchema().rateField());
    }

    public int getRate() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // The byte field widens to int on return, so callers see 1 to 64.
        return rate;
    }

    /**
     * sets the rate property.
     * Its value must be between 1 and 64.
     */
    public final void setRate(int newRate) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Same recording pattern as setValue: record before apply, finish after, both only when a
        // recorder exists.
        com.drarovan.ramona.core.ChangeRecorder recorder = com.drarovan.ramona.core.ChangeRecorder.forObject(this);
        if (recorder != null) {
            // The recorder receives the requested argument: for setRate(100) it is given 100,
            // while applyRate stores 64.
            recorder.record(rateProperty(), Integer.valueOf(newRate));
        }
        applyRate(newRate);
        if (recorder != null) {
            recorder.finish();
        }
    }

    /**
     * sets the rate property without recording the change.
     */
    protected void applyRate(int newRate) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Clamps to 1..64: setRate(100) gives min(max(100, 1), 64) = 64, setRate(0) gives
        // min(max(0, 1), 64) = 1, setRate(20) stays 20.
        updateRate(Math.min(Math.max(newRate, 1), 64));
    }

    protected void updateRate(int newRate) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(newRate >= 1)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(newRate <= 64)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // The int argument is compared with the widened byte field, so 64 and a stored 64 count as
        // equal and nothing fires.
        if (newRate != rate) {
            notifyFieldChange(getSchema().rateField(), this, newRate);
            byte oldRate = rate;
            // The narrowing cast is exact because the clamp keeps the value between 1 and 64.
            rate = (byte) newRate;
            onRateChanged(oldRate);
            if (rateListeners != null) {
                ListenerList listeners = (ListenerList) rateListeners.get(this);
                if (listeners != null) {
                    // oldRate is widened back to int so listeners receive both values as ints.
                    listeners.fireValueChanged(rateProperty(), newRate, (int) oldRate);
                }
            }
        }
    }

    /**
     * Receives the old rate as an int, widened from the byte that was stored.
     */
    protected void onRateChanged(int oldRate) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addRateListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(!isDisposed())) {
            throw new AssertionError();
        }
        // The rate map, like the other maps, is static, so this creates it once for all instances.
        if (rateListeners == null) {
            rateListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) rateListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            rateListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeRateListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Requires that at least one rate listener was ever registered on any instance when
        // assertions are on.
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(rateListeners != null)) {
            throw new AssertionError();
        }
        if (rateListeners != null) {
            ListenerList listeners = (ListenerList) rateListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Removes this object's entry once its rate list is empty.
                if (listeners.getListenerCount() == 0) {
                    rateListeners.remove(this);
                }
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.IntProperty sizeProperty() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // New IntProperty over the size field each call.
        return new com.drarovan.ramona.core.IntProperty(this, getSchema().sizeField());
    }

    public int getSize() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        return size;
    }

    /**
     * sets the size property.
     * Its value must be between 1 and 512.
     */
    public final void setSize(int newSize) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        com.drarovan.ramona.core.ChangeRecorder recorder = com.drarovan.ramona.core.ChangeRecorder.forObject(this);
        if (recorder != null) {
            // Records the requested size before clamping, as the other recorded setters do.
            recorder.record(sizeProperty(), Integer.valueOf(newSize));
        }
        applySize(newSize);
        if (recorder != null) {
            recorder.finish();
        }
    }

    /**
     * sets the size property without recording the change.
     */
    protected void applySize(int newSize) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Clamps to 1..512: setSize(600) becomes 512, setSize(-5) becomes 1, setSize(256) stays
        // 256.
        updateSize(Math.min(Math.max(newSize, 1), 512));
    }

    protected void updateSize(int newSize) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(newSize >= 1)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(newSize <= 512)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (newSize != size) {
            notifyFieldChange(getSchema().sizeField(), this, newSize);
            short oldSize = size;
            // The cast to short is exact since 512 is far below the short maximum of 32767.
            size = (short) newSize;
            onSizeChanged(oldSize);
            if (sizeListeners != null) {
                ListenerList listeners = (ListenerList) sizeListeners.get(this);
                if (listeners != null) {
                    // The old short size is widened to int before being passed to listeners.
                    listeners.fireValueChanged(sizeProperty(), newSize, (int) oldSize);
                }
            }
        }
    }

    protected void onSizeChanged(int oldSize) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addSizeListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(!isDisposed())) {
            throw new AssertionError();
        }
        // Created lazily on the first size listener of any instance.
        if (sizeListeners == null) {
            sizeListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) sizeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            sizeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeSizeListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(sizeListeners != null)) {
            throw new AssertionError();
        }
        if (sizeListeners != null) {
            ListenerList listeners = (ListenerList) sizeListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Drops this object's size entry when no listener is left.
                if (listeners.getListenerCount() == 0) {
                    sizeListeners.remove(this);
                }
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.IntProperty modeProperty() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // New IntProperty over the mode field each call.
        return new com.drarovan.ramona.core.IntProperty(this, getSchema().modeField());
    }

    public int getMode() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        return mode;
    }

    /**
     * sets the mode property.
     * Its value must be between 1 and 5.
     */
    public final void setMode(int newMode) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        com.drarovan.ramona.core.ChangeRecorder recorder = com.drarovan.ramona.core.ChangeRecorder.forObject(this);
        if (recorder != null) {
            recorder.record(modeProperty(), Integer.valueOf(newMode));
        }
        applyMode(newMode);
        if (recorder != null) {
            recorder.finish();
        }
    }

    /**
     * sets the mode property without recording the change.
     */
    protected void applyMode(int newMode) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Clamps to 1..5: setMode(9) becomes 5, setMode(0) becomes 1, setMode(3) stays 3.
        updateMode(Math.min(Math.max(newMode, 1), 5));
    }

    protected void updateMode(int newMode) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(newMode >= 1)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(newMode <= 5)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (newMode != mode) {
            notifyFieldChange(getSchema().modeField(), this, newMode);
            byte oldMode = mode;
            // The byte cast is exact for 1..5.
            mode = (byte) newMode;
            onModeChanged(oldMode);
            if (modeListeners != null) {
                ListenerList listeners = (ListenerList) modeListeners.get(this);
                if (listeners != null) {
                    // Listeners get the new mode and the old byte widened to int.
                    listeners.fireValueChanged(modeProperty(), newMode, (int) oldMode);
                }
            }
        }
    }

    protected void onModeChanged(int oldMode) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addModeListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(!isDisposed())) {
            throw new AssertionError();
        }
        // Created lazily on the first mode listener of any instance.
        if (modeListeners == null) {
            modeListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) modeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            modeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeModeListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(modeListeners != null)) {
            throw new AssertionError();
        }
        if (modeListeners != null) {
            ListenerList listeners = (ListenerList) modeListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Removes the entry when the last mode listener leaves.
                if (listeners.getListenerCount() == 0) {
                    modeListeners.remove(this);
                }
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.EnumProperty channelModeProperty() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Returns a new EnumProperty, not an IntProperty, over the channel mode field.
        return new com.drarovan.ramona.core.EnumProperty(this, getSchema().channelModeField());
    }

    public ChannelMode getChannelMode() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        return channelMode;
    }

    /**
     * sets the channelMode property.
     * The newChannelMode parameter must not be null.
     */
    public final void setChannelMode(ChannelMode newChannelMode) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        com.drarovan.ramona.core.ChangeRecorder recorder = com.drarovan.ramona.core.ChangeRecorder.forObject(this);
        if (recorder != null) {
            // The enum value goes to the recorder as is; there is no boxing and no clamp.
            recorder.record(channelModeProperty(), newChannelMode);
        }
        applyChannelMode(newChannelMode);
        if (recorder != null) {
            recorder.finish();
        }
    }

    /**
     * sets the channelMode property without recording the change.
     */
    protected void applyChannelMode(ChannelMode newChannelMode) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // No clamp applies to an enum; the null check happens in updateChannelMode.
        updateChannelMode(newChannelMode);
    }

    protected void updateChannelMode(ChannelMode channelMode) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // With assertions off a null argument is not caught here and the equals call below throws
        // NullPointerException.
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(channelMode != null)) {
            throw new AssertionError();
        }
        // Change detection uses equals on the new value against the stored one, so the argument
        // must be non-null.
        if (!channelMode.equals(this.channelMode)) {
            // The field-change notice carries the new enum value while the field still holds the
            // old one.
            notifyFieldChange(getSchema().channelModeField(), this, channelMode);
            ChannelMode oldChannelMode = this.channelMode;
            this.channelMode = channelMode;
            onChannelModeChanged(oldChannelMode);
            if (channelModeListeners != null) {
                ListenerList listeners = (ListenerList) channelModeListeners.get(this);
                if (listeners != null) {
                    // Listeners receive the channel mode objects themselves, new first and old
                    // second.
                    listeners.fireValueChanged(channelModeProperty(), channelMode, oldChannelMode);
                }
            }
        }
    }

    protected void onChannelModeChanged(ChannelMode oldChannelMode) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addChannelModeListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(!isDisposed())) {
            throw new AssertionError();
        }
        // Created lazily on the first channel mode listener of any instance.
        if (channelModeListeners == null) {
            channelModeListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) channelModeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            channelModeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeChannelModeListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(channelModeListeners != null)) {
            throw new AssertionError();
        }
        if (channelModeListeners != null) {
            ListenerList listeners = (ListenerList) channelModeListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Removes this object's entry once no channel mode listener remains.
                if (listeners.getListenerCount() == 0) {
                    channelModeListeners.remove(this);
                }
            }
        }
    }

    public ParameterSource getSource() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Returns the current child source, which is null only before the children are created.
        return source;
    }

    /**
     * sets the source property.
     * The sourceObject parameter must be a ParameterSource.
     */
    public final void setSource(SourceObject sourceObject) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Unlike the value setters, no ChangeRecorder is consulted; the call goes straight to
        // applySource.
        applySource(sourceObject);
    }

    /**
     * sets the source property.
     * The sourceObject parameter must be a ParameterSource.
     */
    protected void applySource(SourceObject sourceObject) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // With assertions on, any SourceObject that is not a ParameterSource is rejected here;
        // with them off the cast below throws ClassCastException instead.
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(sourceObject instanceof ParameterSource)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        updateSource((ParameterSource) sourceObject);
    }

    protected void updateSource(ParameterSource newSource) {
        // A null source fails this check when assertions are on; with them off, equals below
        // throws NullPointerException.
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(newSource != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(newSource instanceof ParameterSource)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Replacing the source with an equal object does nothing, so the existing child keeps its
        // parent link.
        if (!newSource.equals(source)) {
            // The extra true argument is passed only for child fields (source and device), not for
            // the plain value fields.
            notifyFieldChange(getSchema().sourceField(), this, newSource, true);
            ParameterSource oldSource = source;
            source = newSource;
            if (newSource != null) {
                // The new source is parented under the source field and adopted before the hook
                // and listeners run, so they see it fully attached.
                newSource.setParent(getSchema().sourceField(), this);
                adoptChild(newSource);
            }
            onSourceChanged(oldSource);
            if (sourceListeners != null) {
                ListenerList listeners = (ListenerList) sourceListeners.get(this);
                if (listeners != null) {
                    // Listeners receive a ChildReference to the source field instead of a property
                    // object, plus the new and old sources.
                    listeners.fireValueChanged(new com.drarovan.ramona.core.ChildReference(this, getSchema().sourceField()), newSource, oldSource);
                }
            }
            // The old source is detached only after the hook and listeners have run, so both still
            // receive it while it is parented here.
            if (oldSource != null) {
                oldSource.setParent((ChildProperty) null, (com.drarovan.ramona.core.CoreObject) null);
            }
        }
    }

    /**
     * Receives the previous source, which at this point is still parented to this object.
     */
    protected void onSourceChanged(ParameterSource oldSource) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addSourceListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(!isDisposed())) {
            throw new AssertionError();
        }
        // Created lazily on the first source listener of any instance.
        if (sourceListeners == null) {
            sourceListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) sourceListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            sourceListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeSourceListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(sourceListeners != null)) {
            throw new AssertionError();
        }
        if (sourceListeners != null) {
            ListenerList listeners = (ListenerList) sourceListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Removes this object's entry once no source listener remains.
                if (listeners.getListenerCount() == 0) {
                    sourceListeners.remove(this);
                }
            }
        }
    }

    public com.drarovan.ramona.core.BooleanProperty mutedProperty() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Returns a new BooleanProperty over the muted field on each call.
        return new com.drarovan.ramona.core.BooleanProperty(this, getSchema().mutedField());
    }

    public boolean isMuted() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        return muted;
    }

    /**
     * sets the muted property.
     */
    public final void setMuted(boolean newMuted) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        com.drarovan.ramona.core.ChangeRecorder recorder = com.drarovan.ramona.core.ChangeRecorder.forObject(this);
        if (recorder != null) {
            // The boolean is boxed with Boolean.valueOf before recording.
            recorder.record(mutedProperty(), Boolean.valueOf(newMuted));
        }
        applyMuted(newMuted);
        if (recorder != null) {
            recorder.finish();
        }
    }

    /**
     * sets the muted property without recording the change.
     */
    protected void applyMuted(boolean newMuted) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        updateMuted(newMuted);
    }

    protected void updateMuted(boolean newMuted) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Setting the same muted state again does nothing.
        if (newMuted != muted) {
            notifyFieldChange(getSchema().mutedField(), this, newMuted);
            boolean oldMuted = muted;
            muted = newMuted;
            onMutedChanged(oldMuted);
            if (mutedListeners != null) {
                ListenerList listeners = (ListenerList) mutedListeners.get(this);
                if (listeners != null) {
                    // Listeners receive the new and old booleans, in that order.
                    listeners.fireValueChanged(mutedProperty(), newMuted, oldMuted);
                }
            }
        }
    }

    protected void onMutedChanged(boolean oldMuted) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addMutedListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(!isDisposed())) {
            throw new AssertionError();
        }
        // Created lazily on the first muted listener of any instance.
        if (mutedListeners == null) {
            mutedListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) mutedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            mutedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeMutedListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(mutedListeners != null)) {
            throw new AssertionError();
        }
        if (mutedListeners != null) {
            ListenerList listeners = (ListenerList) mutedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Drops the entry when the last muted listener is removed.
                if (listeners.getListenerCount() == 0) {
                    mutedListeners.remove(this);
                }
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.BooleanProperty enabledProperty() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // New BooleanProperty over the enabled field on each call.
        return new com.drarovan.ramona.core.BooleanProperty(this, getSchema().enabledField());
    }

    public boolean isEnabled() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        return enabled;
    }

    /**
     * sets the enabled property.
     */
    public final void setEnabled(boolean newEnabled) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        com.drarovan.ramona.core.ChangeRecorder recorder = com.drarovan.ramona.core.ChangeRecorder.forObject(this);
        if (recorder != null) {
            // Records the requested state before applying it, only when a recorder exists.
            recorder.record(enabledProperty(), Boolean.valueOf(newEnabled));
        }
        applyEnabled(newEnabled);
        if (recorder != null) {
            recorder.finish();
        }
    }

    /**
     * sets the enabled property without recording the change.
     */
    protected void applyEnabled(boolean newEnabled) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        updateEnabled(newEnabled);
    }

    protected void updateEnabled(boolean newEnabled) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Only a real flip from true to false or back notifies and fires.
        if (newEnabled != enabled) {
            notifyFieldChange(getSchema().enabledField(), this, newEnabled);
            boolean oldEnabled = enabled;
            enabled = newEnabled;
            // The hook runs with the old state after the field is updated and before listeners.
            onEnabledChanged(oldEnabled);
            if (enabledListeners != null) {
                ListenerList listeners = (ListenerList) enabledListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(enabledProperty(), newEnabled, oldEnabled);
                }
            }
        }
    }

    protected void onEnabledChanged(boolean oldEnabled) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addEnabledListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(!isDisposed())) {
            throw new AssertionError();
        }
        // Created lazily on the first enabled listener of any instance.
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) enabledListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            enabledListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeEnabledListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(enabledListeners != null)) {
            throw new AssertionError();
        }
        if (enabledListeners != null) {
            ListenerList listeners = (ListenerList) enabledListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Drops this object's entry when its enabled list becomes empty.
                if (listeners.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.IntProperty holdTimeProperty() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // New IntProperty over the hold time field on each call.
        return new com.drarovan.ramona.core.IntProperty(this, getSchema().holdTimeField());
    }

    public int getHoldTime() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        return holdTime;
    }

    /**
     * sets the holdTime property.
     * Its value must be between 0 and 1000.
     */
    public final void setHoldTime(int newHoldTime) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        com.drarovan.ramona.core.ChangeRecorder recorder = com.drarovan.ramona.core.ChangeRecorder.forObject(this);
        if (recorder != null) {
            // The recorder gets the unclamped request, for example 1500 when 1000 is stored.
            recorder.record(holdTimeProperty(), Integer.valueOf(newHoldTime));
        }
        applyHoldTime(newHoldTime);
        if (recorder != null) {
            recorder.finish();
        }
    }

    /**
     * sets the holdTime property without recording the change.
     */
    protected void applyHoldTime(int newHoldTime) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Clamps to 0..1000: setHoldTime(1500) becomes 1000, setHoldTime(-3) becomes 0,
        // setHoldTime(250) stays 250; unlike the other numeric settings zero is allowed.
        updateHoldTime(Math.min(Math.max(newHoldTime, 0), 1000));
    }

    protected void updateHoldTime(int newHoldTime) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(newHoldTime >= 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(newHoldTime <= 1000)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // The int argument is compared with the widened short field.
        if (newHoldTime != holdTime) {
            notifyFieldChange(getSchema().holdTimeField(), this, newHoldTime);
            short oldHoldTime = holdTime;
            // The short cast is exact for 0..1000.
            holdTime = (short) newHoldTime;
            onHoldTimeChanged(oldHoldTime);
            if (holdTimeListeners != null) {
                ListenerList listeners = (ListenerList) holdTimeListeners.get(this);
                if (listeners != null) {
                    // The old short hold time is widened to int for listeners.
                    listeners.fireValueChanged(holdTimeProperty(), newHoldTime, (int) oldHoldTime);
                }
            }
        }
    }

    protected void onHoldTimeChanged(int oldHoldTime) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addHoldTimeListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(!isDisposed())) {
            throw new AssertionError();
        }
        // Created lazily on the first hold time listener of any instance.
        if (holdTimeListeners == null) {
            holdTimeListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) holdTimeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            holdTimeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeHoldTimeListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(holdTimeListeners != null)) {
            throw new AssertionError();
        }
        if (holdTimeListeners != null) {
            ListenerList listeners = (ListenerList) holdTimeListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Removes the entry once the last hold time listener leaves.
                if (listeners.getListenerCount() == 0) {
                    holdTimeListeners.remove(this);
                }
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.EnumProperty playModeProperty() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Returns a new EnumProperty over the play mode field on each call.
        return new com.drarovan.ramona.core.EnumProperty(this, getSchema().playModeField());
    }

    public PlayMode getPlayMode() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        return playMode;
    }

    /**
     * sets the playMode property.
     * The newPlayMode parameter must not be null.
     */
    public final void setPlayMode(PlayMode newPlayMode) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        com.drarovan.ramona.core.ChangeRecorder recorder = com.drarovan.ramona.core.ChangeRecorder.forObject(this);
        if (recorder != null) {
            // The PlayMode object is recorded as given, before the change.
            recorder.record(playModeProperty(), newPlayMode);
        }
        applyPlayMode(newPlayMode);
        if (recorder != null) {
            recorder.finish();
        }
    }

    /**
     * sets the playMode property without recording the change.
     */
    protected void applyPlayMode(PlayMode newPlayMode) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        updatePlayMode(newPlayMode);
    }

    protected void updatePlayMode(PlayMode newPlayMode) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // With assertions off a null argument reaches equals below and throws
        // NullPointerException.
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(newPlayMode != null)) {
            throw new AssertionError();
        }
        // Equal play modes are treated as no change.
        if (!newPlayMode.equals(playMode)) {
            notifyFieldChange(getSchema().playModeField(), this, newPlayMode);
            PlayMode oldPlayMode = playMode;
            playMode = newPlayMode;
            onPlayModeChanged(oldPlayMode);
            if (playModeListeners != null) {
                ListenerList listeners = (ListenerList) playModeListeners.get(this);
                if (listeners != null) {
                    // Listeners receive the new and old PlayMode objects.
                    listeners.fireValueChanged(playModeProperty(), newPlayMode, oldPlayMode);
                }
            }
        }
    }

    protected void onPlayModeChanged(PlayMode oldPlayMode) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addPlayModeListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(!isDisposed())) {
            throw new AssertionError();
        }
        // Created lazily on the first play mode listener of any instance.
        if (playModeListeners == null) {
            playModeListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) playModeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            playModeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removePlayModeListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(playModeListeners != null)) {
            throw new AssertionError();
        }
        if (playModeListeners != null) {
            ListenerList listeners = (ListenerList) playModeListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Drops this object's entry once its play mode list is empty.
                if (listeners.getListenerCount() == 0) {
                    playModeListeners.remove(this);
                }
            }
        }
    }

    public com.drarovan.ramona.core.EnumProperty policyProperty() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Returns a new EnumProperty over the policy field on each call.
        return new com.drarovan.ramona.core.EnumProperty(this, getSchema().policyField());
    }

    public ValuePolicy getPolicy() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        return policy;
    }

    /**
     * sets the policy property.
     * The newPolicy parameter must not be null.
     */
    public final void setPolicy(ValuePolicy newPolicy) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        com.drarovan.ramona.core.ChangeRecorder recorder = com.drarovan.ramona.core.ChangeRecorder.forObject(this);
        if (recorder != null) {
            // The policy object is recorded before applyPolicy changes the field.
            recorder.record(policyProperty(), newPolicy);
        }
        applyPolicy(newPolicy);
        if (recorder != null) {
            recorder.finish();
        }
    }

    /**
     * sets the policy property without recording the change.
     */
    protected void applyPolicy(ValuePolicy newPolicy) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        updatePolicy(newPolicy);
    }

    protected void updatePolicy(ValuePolicy newPolicy) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // A null policy fails here only when assertions are on; otherwise equals below throws
        // NullPointerException.
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(newPolicy != null)) {
            throw new AssertionError();
        }
        // Equal policies cause no notification, hook or listener call.
        if (!newPolicy.equals(this.policy)) {
            notifyFieldChange(getSchema().policyField(), this, newPolicy);
            ValuePolicy oldPolicy = this.policy;
            this.policy = newPolicy;
            onPolicyChanged(oldPolicy);
            if (policyListeners != null) {
                ListenerList listeners = (ListenerList) policyListeners.get(this);
                if (listeners != null) {
                    // Listeners receive the new and old ValuePolicy values.
                    listeners.fireValueChanged(policyProperty(), newPolicy, oldPolicy);
                }
            }
        }
    }

    protected void onPolicyChanged(ValuePolicy oldPolicy) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addPolicyListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(!isDisposed())) {
            throw new AssertionError();
        }
        // Created lazily on the first policy listener of any instance.
        if (policyListeners == null) {
            policyListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) policyListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            policyListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removePolicyListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(policyListeners != null)) {
            throw new AssertionError();
        }
        if (policyListeners != null) {
            ListenerList listeners = (ListenerList) policyListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Removes the entry once no policy listener remains for this object.
                if (listeners.getListenerCount() == 0) {
                    policyListeners.remove(this);
                }
            }
        }
    }

    public com.drarovan.flt.document.core.master.device.DeviceReference getDevice() {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Returns the child device reference made by createDevice or set through updateDevice.
        return device;
    }

    /**
     * sets the device property.
     * The deviceObject parameter must be a DeviceReference.
     */
    public final void setDevice(DeviceObject deviceObject) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // Like setSource, no ChangeRecorder is used; the call goes directly to applyDevice.
        applyDevice(deviceObject);
    }

    /**
     * sets the device property.
     * The deviceObject parameter must be a DeviceReference.
     */
    protected void applyDevice(DeviceObject deviceObject) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // With assertions on, a DeviceObject that is not a DeviceReference is rejected; with them
        // off the cast below throws ClassCastException.
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(deviceObject instanceof com.drarovan.flt.document.core.master.device.DeviceReference)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        updateDevice((com.drarovan.flt.document.core.master.device.DeviceReference) deviceObject);
    }

    protected void updateDevice(com.drarovan.flt.document.core.master.device.DeviceReference device) {
        // A null device fails here with assertions on; otherwise equals below throws
        // NullPointerException.
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(device != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(device instanceof com.drarovan.flt.document.core.master.device.DeviceReference)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        // An equal device reference leaves the current child and its parent link in place.
        if (!device.equals(this.device)) {
            notifyFieldChange(getSchema().deviceField(), this, device, true);
            com.drarovan.flt.document.core.master.device.DeviceReference oldDevice = this.device;
            this.device = device;
            if (device != null) {
                // The new reference is parented under the device field and adopted before the hook
                // and listeners see it.
                device.setParent(getSchema().deviceField(), this);
                adoptChild(device);
            }
            onDeviceChanged(oldDevice);
            if (deviceListeners != null) {
                ListenerList listeners = (ListenerList) deviceListeners.get(this);
                if (listeners != null) {
                    // As with the source, listeners receive a ChildReference to the device field,
                    // then the new and old references.
                    listeners.fireValueChanged(new com.drarovan.ramona.core.ChildReference(this, getSchema().deviceField()), device, oldDevice);
                }
            }
            // The old reference is detached last, after the hook and listeners have received it.
            if (oldDevice != null) {
                oldDevice.setParent((ChildProperty) null, (com.drarovan.ramona.core.CoreObject) null);
            }
        }
    }

    protected void onDeviceChanged(com.drarovan.flt.document.core.master.device.DeviceReference oldDevice) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addDeviceListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(!isDisposed())) {
            throw new AssertionError();
        }
        // Created lazily on the first device listener of any instance.
        if (deviceListeners == null) {
            deviceListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) deviceListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            deviceListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeDeviceListener(ValueListener listener) {
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(isAccessible())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CommonAtoms.checkCodeGen(deviceListeners != null)) {
            throw new AssertionError();
        }
        if (deviceListeners != null) {
            ListenerList listeners = (ListenerList) deviceListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Drops this object's entry once no device listener remains.
                if (listeners.getListenerCount() == 0) {
                    deviceListeners.remove(this);
                }
            }
        }
    }

    public ParameterLane getLane() {
        // Returns the lane set by attachChildren, copyFrom or readFrom.
        return lane;
    }

    @Override
    public DeviceObjectSchema getDeviceObjectSchema() {
        // This and each of the other schema accessors below return getSchema(), so a subclass that
        // overrides getSchema changes them all.
        return getSchema();
    }

    @Override
    public AbstractDeviceObject copyDeviceObject() {
        // This and each of the other copy methods below, clone included, go through createCopy and
        // so through Copier.
        return createCopy();
    }

    @Override
    public ModelObjectSchema getModelObjectSchema() {
        return getSchema();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject copyModelObject() {
        return createCopy();
    }

    @Override
    public DocumentNodeSchema getDocumentNodeSchema() {
        return getSchema();
    }

    @Override
    public DocumentNode copyDocumentNode() {
        return createCopy();
    }

    @Override
    public SerializableObjectSchema getSerializableObjectSchema() {
        return getSchema();
    }

    @Override
    public SerializableObject copySerializableObject() {
        return createCopy();
    }

    @Override
    public UndoableObjectSchema getUndoableObjectSchema() {
        return getSchema();
    }

    @Override
    public UndoableObject copyUndoableObject() {
        return createCopy();
    }

    @Override
    public ObservableObjectSchema getObservableObjectSchema() {
        return getSchema();
    }

    @Override
    public ObservableObject copyObservableObject() {
        return createCopy();
    }

    @Override
    public IdentifiedObjectSchema getIdentifiedObjectSchema() {
        return getSchema();
    }

    @Override
    public IdentifiedObject copyIdentifiedObject() {
        return createCopy();
    }

    @Override
    public com.drarovan.ramona.core.CoreObject copyCoreObject() {
        return createCopy();
    }

    @Override
    public CoreObjectSchema getCoreObjectSchema() {
        return getSchema();
    }

    @Override
    public Object clone() {
        // Returns a Copier-made copy from createCopy, not an Object.clone field copy.
        return createCopy();
    }
}
