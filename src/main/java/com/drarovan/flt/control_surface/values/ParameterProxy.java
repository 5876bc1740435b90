/*
 * Lets control-surface code drive a document parameter through three sub-proxies for name, value
 * and modulated value, which are retargeted together when the parameter target connects or
 * disconnects. Calls arriving on the control-surface thread are either forwarded to the value
 * proxy or queued with exec onto the document thread, where the target is touched. Hardware
 * bindings to this parameter are recorded, announced to the current target and replayed to any
 * later one. Absolute control adapters are flushed whenever the normalized value or the target
 * changes. Indication state is kept twice, one copy per thread.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.base.geom.Alignment;
import com.drarovan.extension.callback.DoubleValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.AbsoluteHardwareControl;
import com.drarovan.extension.controller.api.AbsoluteHardwareControlBinding;
import com.drarovan.extension.controller.api.HardwareControlType;
import com.drarovan.extension.controller.api.RangedValue;
import com.drarovan.extension.controller.api.RelativeHardwareControl;
import com.drarovan.extension.controller.api.RelativeHardwareControlToRangedValueBinding;
import com.drarovan.extension.controller.api.SettableRangedValue;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceDocumentObjectProxy;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.HardwareBindingInteractionListener;
import com.drarovan.flt.control_surface.proxy.ParameterImpl;
import com.drarovan.flt.document.core.iface.Document;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.AbsoluteHardwareControlAdapter;
import unnamed.AbsoluteAdapterBinding;
import unnamed.Assert;
import unnamed.Parameter;
import unnamed.RelativeAdapterBinding;
import unnamed.AbstractRelativeControl;
import unnamed.HardwareBinding;
import unnamed.ParameterBinding;
import unnamed.TargetValue;
import unnamed.ControlParameter;
import unnamed.ObservableParameter;
import unnamed.VisualizationWidget;
import unnamed.VisualizationWidgetBuilder;
import unnamed.ParameterVisualization;
import unnamed.WidgetContents;
import unnamed.VisualizationMode;

public class ParameterProxy extends ControlSurfaceDocumentObjectProxy<ParameterTarget> implements HardwareBindingInteractionListener, ParameterImpl, ControlParameter, ObservableParameter
{
    public ParameterProxy(ControlSurfaceObject parent)
    {
        super(parent);

        mNameProxy = new StringValueProxy(this);

        // createValueProxy is overridable, so subclasses can supply their own value proxy. The
        // listener makes every normalized value change flush the absolute bindings.
        mValue = createValueProxy();
        mValue.setParameterIsValueFor(this);
        mValue.setNormalizedValueChangedListener(this::parameterNormalizedValueChanged);

        mModulatedValue = new RangedValueProxy(this);
    }

    @Override
    public Class getTargetType()
    {
        return ParameterTarget.class;
    }

    public final void setTargetAtom(Parameter atom)
    {
        // A null atom detaches the proxy; any other atom is wrapped in a new target.
        if (atom != null)
            setTarget(ValueAtomParameterTarget.createForAtom(atom));
        else
            clearTarget();
    }

    @Override
    protected Document getDocumentFromTarget(ParameterTarget target)
    {
        return target.getDocument();
    }

    @Override
    public void setLabel(String label)
    {
        checkIsInitializingDriver();

        mLabel = label;
    }

    @Override
    public void restoreAutomationControl()
    {
        assert Assert.check(isControlSurfaceThread());

        // Queued onto the document thread, and it does nothing there if no target is connected.
        exec(this::doRestoreAutomationControl);
    }

    private void doRestoreAutomationControl()
    {
        assert Assert.check(isDocumentThread());

        ParameterTarget target = getTarget();

        if (target != null)
            target.restoreAutomationControl();
    }

    public void setIndexInGroup(int indexInGroup)
    {
        mIndexInGroup = indexInGroup;
    }

    public int getIndexInGroup()
    {
        return mIndexInGroup;
    }

    @Override
    public StringValue name()
    {
        assert Assert.check(isControlSurfaceThread());
        return mNameProxy;
    }

    @Override
    public void addNameObserver(int maxChars, String className, StringValueChangedCallback callback)
    {
        deprecated(1, 2, "Use name().addValueObserver(callback) instead.");
        mNameProxy.addValueObserver(maxChars, className, callback);
    }

    public String getLabel()
    {
        return mLabel;
    }

    protected RangedValueProxy createValueProxy()
    {
        return new RangedValueProxy(this);
    }

    @Override
    public void markInterested()
    {
        mValue.markInterested();
    }

    @Override
    public void subscribe()
    {
        // Subscription order is base first and then value, and unsubscribe undoes it in reverse
        // order.
        super.subscribe();
        mValue.subscribe();
    }

    @Override
    public void unsubscribe()
    {
        mValue.unsubscribe();
        super.unsubscribe();
    }

    @Override
    public double getRaw()
    {
        return mValue.getRaw();
    }

    @Override
    public double get()
    {
        return mValue.get();
    }

    @Override
    public SettableRangedValue value()
    {
        newSince(2);
        return mValue;
    }

    @Override
    public RangedValue modulatedValue()
    {
        newSince(2);
        return mModulatedValue;
    }

    public RangedValueProxy getValueProxy()
    {
        assert Assert.expect(isDocumentThread());
        return mValue;
    }

    @Override
    public void addValueObserver(DoubleValueChangedCallback callback)
    {
        deprecated(1, 2, "Use value().addValueObserver(callback) instead");
        mValue.addValueObserver(callback);
    }

    @Override
    public void addValueObserver(int maxChars, IntegerValueChangedCallback callback)
    {
        deprecated(1, 2, "Use value().addValueObserver(range, callback) instead");
        mValue.addValueObserver(maxChars, callback);
    }

    @Override
    public void addRawValueObserver(DoubleValueChangedCallback callback)
    {
        deprecated(1, 2, "Use value().addValueObserver(callback) instead");
        mValue.addRawValueObserver(callback);
    }

    @Override
    public StringValue displayedValue()
    {
        return mValue.displayedValue();
    }

    @Override
    public void addValueDisplayObserver(int maxChars, String idleText, StringValueChangedCallback callback)
    {
        deprecated(1, 2, "Use value().displayedValue() instead");
        mValue.getDisplayedValue().addValueObserver(maxChars, idleText, callback);
    }

    @Override
    public void set(double value)
    {
        assert Assert.check(isControlSurfaceThread());
        mValue.set(value);
    }

    @Override
    public void setImmediately(double value)
    {
        assert Assert.check(isControlSurfaceThread());
        mValue.setImmediately(value);
    }

    @Override
    public final void set(Number value, Number range)
    {
        assert Assert.check(isControlSurfaceThread());
        mValue.set(value, range);
    }

    @Override
    public void setRaw(double value)
    {
        assert Assert.check(isControlSurfaceThread());
        mValue.setRaw(value);
    }

    @Override
    public void inc(double amount)
    {
        assert Assert.check(isControlSurfaceThread());
        mValue.inc(amount);
    }

    @Override
    public void inc(Number amount, Number range)
    {
        assert Assert.check(isControlSurfaceThread());
        mValue.inc(amount, range);
    }

    @Override
    public void incRaw(double amount)
    {
        assert Assert.check(isControlSurfaceThread());
        mValue.incRaw(amount);
    }

    @Override
    public void reset()
    {
        assert Assert.check(isControlSurfaceThread());
        // Deferred to the document thread. Once the target is restored to its default, the value
        // proxy shows its visualizations.
        exec(this::doReset);
    }

    private void doReset()
    {
        assert Assert.check(isDocumentThread());

        ParameterTarget target = getTarget();

        if (target == null)
            return;

        target.setToDefault();
        mValue.showVisualizations();
    }

    @Override
    public void touch(boolean isBeingTouched)
    {
        assert Assert.check(isControlSurfaceThread());
        exec(() -> doTouch(isBeingTouched));
    }

    public void doTouch(boolean isBeingTouched)
    {
        assert Assert.check(isDocumentThread());

        // Only transitions are forwarded, so two touch(true) calls in a row send one
        // startedAdjusting. The flag is updated even with no target.
        if (getTarget() != null && mIsTouched != isBeingTouched)
        {
            if (isBeingTouched)
                getTarget().startedAdjusting(false, true);
            else
                getTarget().finishedAdjusting(false, true);
        }

        mIsTouched = isBeingTouched;
    }

    @Override
    public void setIndication(boolean enable)
    {
        assert Assert.check(isControlSurfaceThread());

        // The control-surface-thread copy drops repeated requests before anything is queued. The
        // document-thread copy in doSetIndication is compared again against the real target state.
        if (enable == mShouldIndicateOnControllerThread)
            return;

        mShouldIndicateOnControllerThread = enable;
        exec(() -> doSetIndication(enable));
    }

    private void doSetIndication(boolean enable)
    {
        assert Assert.check(isDocumentThread());

        ParameterTarget target = getTarget();

        // Assignment passes the group index and this proxy's UUID, while unassignment needs only
        // the UUID. After either one, the value proxy recomputes its caught state from the current
        // distance.
        if (target != null && mShouldIndicate != enable)
        {
            if (enable)
                target.assignController(mIndexInGroup, mUUID);
            else
                target.unassignController(mUUID);

            mValue.updateHasBeenCaughtFromCurrentDistance();
        }

        // Recorded even without a target, so a later connectToTarget can assign the controller.
        mShouldIndicate = enable;
    }

    @Override
    protected void connectToTarget(ParameterTarget target)
    {
        assert Assert.check(isDocumentThread());
        assert Assert.check(target != null);

        // The target is told it is connected before the sub-proxies are retargeted. The controller
        // is then assigned if indication is on, existing bindings are replayed, and bindings are
        // flushed last so hardware reflects the new value.
        target.connected();

        mNameProxy.setTarget(target.getNameValue());
        mValue.setTarget(target.getValueTarget());
        mModulatedValue.setTarget(target.getModulatedValueTarget());

        if (mShouldIndicate)
            target.assignController(mIndexInGroup, mUUID);

        // Let the new target know about the existing bindings.
        if (mBindingsToThisParameter != null)
        {
            for (HardwareBinding binding : mBindingsToThisParameter)
                target.hardwareBindingAdded((ParameterBinding)binding);
        }

        invalidateBindingsTargetValue();
    }

    @Override
    public void disconnectFromTarget(ParameterTarget target)
    {
        assert Assert.check(isDocumentThread());

        // Teardown mirrors connect: unassign, clear the sub-proxies, release bindings, then call
        // disconnected.
        if (mShouldIndicate)
            target.unassignController(mUUID);

        mValue.clearTarget();
        mModulatedValue.clearTarget();
        mNameProxy.clearTarget();

        if (mBindingsToThisParameter != null)
        {
            // Each binding is released but stays in the list, so the next connectToTarget
            // announces it to the new target.
            for (HardwareBinding binding : mBindingsToThisParameter)
                binding.release();
        }

        target.disconnected();

        invalidateBindingsTargetValue();
    }

    @Override
    public void interactedWithUsingController(HardwareBinding binding)
    {
        assert Assert.check(isDocumentThread());

        // Only absolute adapter bindings update the take-over state. The target value is
        // normalized through the binding's range and passed on together with its caught flag.
        if (binding instanceof AbsoluteAdapterBinding)
        {
            AbsoluteAdapterBinding absoluteBinding = (AbsoluteAdapterBinding)binding;
            TargetValue targetValue = (TargetValue)((AbsoluteHardwareControlAdapter)absoluteBinding.getObject()).getTarget();
            if (targetValue != null)
            {
                double normalizedTargetValue = absoluteBinding.normalize(targetValue.getValue());
                boolean isCaught = absoluteBinding.isCaught();
                mValue.setControllerTakeOverState(normalizedTargetValue, isCaught);
            }
        }
        // The control surface is notified for every binding type, including bindings skipped
        // above.
        getControlSurface().notifyInteraction(this);
    }

    @Override
    public VisualizationWidget createVisualizationWidget()
    {
        assert Assert.ensure(isDocumentThread());

        ParameterTarget target = getTarget();

        VisualizationWidgetBuilder builder = VisualizationWidgetBuilder.create();
        builder.setTransient(true);
        builder.setFloating(true);
        builder.setMode(VisualizationMode.OVERLAY);

        // Without a target the widget is still built as a transient floating overlay, but with
        // empty content.
        if (target != null)
        {
            ParameterVisualization content = ParameterVisualization.create(this, target.getNameValue(), mIndexInGroup, mHardwareControlType);
            content.setAlignment(Alignment.CENTER);
            builder.setContent(content);
        }
        else
        {
            builder.setContent(WidgetContents.empty());
        }

        return builder.build();
    }

    public void setHardwareControlType(HardwareControlType type)
    {
        mHardwareControlType = type;
    }

    public boolean shouldIndicate()
    {
        return mShouldIndicate;
    }

    @Override
    public AbsoluteHardwareControlBinding addBindingWithRange(AbsoluteHardwareControl hwControl, double min, double max)
    {
        // The cast throws ClassCastException if the control is not an
        // AbsoluteHardwareControlAdapter, and the relative method casts the same way.
        return new AbsoluteAdapterBinding((AbsoluteHardwareControlAdapter)hwControl, this, min, max);
    }

    @Override
    public RelativeHardwareControlToRangedValueBinding addBindingWithRangeAndSensitivity(RelativeHardwareControl hwControl, double min, double max, double sensitivity)
    {
        return new RelativeAdapterBinding((AbstractRelativeControl)hwControl, this, min, max, sensitivity);
    }

    @Override
    public void hardwareBindingAdded(HardwareBinding binding)
    {
        assert Assert.check(isDocumentThread());
        assert Assert.check(binding != null);
        assert Assert.check(binding instanceof ParameterBinding);

        // The list is created lazily with capacity 1, so it stays null until the first binding
        // arrives.
        if (mBindingsToThisParameter == null)
            mBindingsToThisParameter = new ArrayList<>(1);

        mBindingsToThisParameter.add(binding);

        ParameterTarget target = getTarget();

        if (target != null)
            target.hardwareBindingAdded((ParameterBinding)binding);

        // Registering as listener routes this binding's interactions to
        // interactedWithUsingController.
        binding.setInteractionListener(this);
    }

    @Override
    public void hardwareBindingRemoved(HardwareBinding binding)
    {
        assert Assert.check(isDocumentThread());
        assert Assert.check(binding != null);
        assert Assert.check(mBindingsToThisParameter != null);
        assert Assert.check(mBindingsToThisParameter.contains(binding));

        // Guards the case where assertions are disabled and the binding list was never created.
        if (mBindingsToThisParameter == null)
            return;

        mBindingsToThisParameter.remove(binding);

        ParameterTarget target = getTarget();

        if (target != null)
            target.hardwareBindingRemoved((ParameterBinding)binding);

        binding.setInteractionListener(null);
    }

    @Override
    public boolean shouldUpdateAbsoluteHardwareControlTargetValue()
    {
        return hasTarget();
    }

    @Override
    public double targetValueToAbsoluteHardwareControlValue(double min, double max)
    {
        assert Assert.check(hasTarget());

        ParameterTarget target = getTarget();

        assert Assert.check(target != null);

        // With assertions disabled and no target, this method reports 0.0.
        if (target == null)
            return 0.0;

        return target.getValueTarget().valueToAbsoluteHardwareControlValue(min, max);
    }

    private void parameterNormalizedValueChanged(double value)
    {
        assert Assert.check(isDocumentThread());
        // The listener receives normalized values in the range 0 to 1 inclusive.
        assert Assert.check(value >= 0.0 && value <= 1.0);

        invalidateBindingsTargetValue();
    }

    private void invalidateBindingsTargetValue()
    {
        assert Assert.check(isDocumentThread());

        if (mBindingsToThisParameter == null)
            return;

        for (HardwareBinding b : mBindingsToThisParameter)
        {
            ControlSurfaceObject object = b.getObject();

            // Only absolute adapters are flushed; objects of relative bindings are left alone.
            if (object instanceof AbsoluteHardwareControlAdapter)
                ((AbsoluteHardwareControlAdapter)object).flushPendingUpdate();
        }
    }

    private final StringValueProxy mNameProxy;

    protected final RangedValueProxy mValue;

    protected final RangedValueProxy mModulatedValue;

    /**
     * Stays -1 until setIndexInGroup is called. It is sent with assignController and passed to the
     * visualization.
     */
    protected int mIndexInGroup = -1;

    private String mLabel = "";

    /**
     * Identifies this proxy when it is assigned to or unassigned from the target as a controller.
     */
    private final UUID mUUID = UUID.randomUUID();

    /**
     * This is the document-thread copy, which mirrors what the target has been told.
     */
    private boolean mShouldIndicate;
    /**
     * This is the control-surface-thread copy, read and written only in setIndication.
     */
    private boolean mShouldIndicateOnControllerThread;
    private boolean mIsTouched;
    /**
     * Null until the first hardwareBindingAdded call.
     */
    private List<HardwareBinding> mBindingsToThisParameter;
    /**
     * Defaults to KNOB and is only passed on to the parameter visualization.
     */
    private HardwareControlType mHardwareControlType = HardwareControlType.KNOB;
}
