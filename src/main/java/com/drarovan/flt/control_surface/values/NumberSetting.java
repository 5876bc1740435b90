/*
 * Exposes a numeric setting with a label, category, range, step, unit and default to
 * control-surface code. Its value is forwarded to either a preferences setting or a document
 * setting once one is connected. Connecting installs a ranged-value target that wraps the setting
 * and records the setting's enabled and visible attributes, and disconnecting clears both. Enable
 * and show requests are queued with exec and run on the document thread. Connect expects no
 * setting to be attached, and disconnect expects the same setting that was connected.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.AbsoluteHardwareControl;
import com.drarovan.extension.controller.api.AbsoluteHardwareControlBinding;
import com.drarovan.extension.controller.api.RelativeHardwareControl;
import com.drarovan.extension.controller.api.RelativeHardwareControlToRangedValueBinding;
import com.drarovan.extension.controller.api.Setting;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.ramona.core.BaseSetting;

import unnamed.Assert;
import unnamed.Attribute;
import unnamed.DocumentSetting;
import unnamed.PreferencesSetting;
import unnamed.ProxyException;

public class NumberSetting extends AbstractRangedValueProxy implements Setting
{
    public NumberSetting(ControlSurfaceObject parent, String label, String category, double minValue, double maxValue, double stepResolution, String unit, double defaultValue)
    {
        super(parent);

        // A null or empty label is rejected up front because the label is part of the key built
        // below.
        if (label == null || label.isEmpty())
            throw new ProxyException("Error: label for setting can't be empty.");

        // A null unit is stored as the empty string, so getUnit never returns null.
        if (unit == null)
            unit = "";

        mLabel = label;
        mCategory = category;
        mMinValue = minValue;
        mMaxValue = maxValue;
        mStepResolution = stepResolution;
        mUnit = unit;
        mDefaultValue = defaultValue;

        // The key joins category and label, e.g. category "Audio" and label "Gain" give
        // "Setting/Audio/Gain". A null category is concatenated as the text "null".
        setKey("Setting/" + category + "/" + label);
    }

    @Override
    protected boolean shouldBeInterestedByDefault()
    {
        return true;
    }

    @Override
    public Class getTargetType()
    {
        return NumberSettingRangedValueTarget.class;
    }

    public void connectToSetting(PreferencesSetting setting)
    {
        // Precondition: no setting is currently attached. Calling connect twice without a
        // disconnect in between trips this assertion when assertions are enabled.
        assert Assert.verify(mSetting == null);

        mSetting = setting;
        setTarget(new PreferencesNumberSettingRangedValueTarget(setting));
        // Keeping the setting's attributes lets later doSetIsEnabled and doSetIsShown calls write
        // straight through to the setting.
        connectEnableAndVisibleValues(setting.getIsEnabled(), setting.getIsVisible());
    }

    public void disconnectFromSetting(PreferencesSetting setting)
    {
        // The caller must pass the same setting that was connected.
        assert Assert.verify(mSetting == setting);

        // Clearing the attributes first means later enable and show calls fall back to the default
        // flags.
        disconnectEnableAndVisibleValues(setting.getIsEnabled(), setting.getIsVisible());
        clearTarget();
        mSetting = null;
    }

    public void connectToSetting(DocumentSetting setting)
    {
        assert Assert.verify(mSetting == null);

        mSetting = setting;
        setTarget(new DocumentNumberSettingRangedValueTarget(setting));
        connectEnableAndVisibleValues(setting.getIsEnabled(), setting.getIsVisible());
    }

    public void disconnectFromSetting(DocumentSetting setting)
    {
        assert Assert.verify(mSetting == setting);

        disconnectEnableAndVisibleValues(setting.getIsEnabled(), setting.getIsVisible());
        clearTarget();
        mSetting = null;
    }

    private void connectEnableAndVisibleValues(Attribute isEnabled, Attribute isVisible)
    {
        mIsEnabled = isEnabled;
        mIsVisible = isVisible;
    }

    private void disconnectEnableAndVisibleValues(Attribute isEnabled, Attribute isVisible)
    {
        mIsEnabled = null;
        mIsVisible = null;
    }

    @Override
    protected double getCurrentValue()
    {
        // Snaps the raw value to the nearest multiple of the step. For step 0.5 and raw 1.3, the
        // quotient 2.6 rounds to 3, giving 1.5.
        int value = (int)Math.round(super.getCurrentValue() / mStepResolution);
        return value * mStepResolution;
    }

    @Override
    public String getLabel()
    {
        return mLabel;
    }

    @Override
    public String getCategory()
    {
        return mCategory;
    }

    public double getMinValue()
    {
        return mMinValue;
    }

    public double getMaxValue()
    {
        return mMaxValue;
    }

    public double getStepResolution()
    {
        return mStepResolution;
    }

    public double getDefaultValue()
    {
        return mDefaultValue;
    }

    public String getUnit()
    {
        return mUnit;
    }

    @Override
    public void enable()
    {
        setIsEnabled(true);
    }

    @Override
    public void disable()
    {
        setIsEnabled(false);
    }

    @Override
    public void show()
    {
        setIsShown(true);
    }

    @Override
    public void hide()
    {
        setIsShown(false);
    }

    public void setIsEnabled(final boolean isEnabled)
    {
        // The change is queued onto the document thread, so it is not visible yet when this call
        // returns.
        exec(() -> doSetIsEnabled(isEnabled));
    }

    private void doSetIsEnabled(boolean isEnabledByDefault)
    {
        assert Assert.check(isDocumentThread());

        // When connected, the setting's attribute is written and the default flag is left
        // unchanged. When disconnected, only the default flag is stored.
        if (mIsEnabled != null)
            mIsEnabled.setBoolValue(isEnabledByDefault);
        else
            mIsEnabledByDefault = isEnabledByDefault;
    }

    public void setIsShown(final boolean isShown)
    {
        exec(() -> doSetIsShown(isShown));
    }

    private void doSetIsShown(boolean isVisibleByDefault)
    {
        assert Assert.check(isDocumentThread());

        if (mIsVisible != null)
            mIsVisible.setBoolValue(isVisibleByDefault);
        else
            mIsVisibleByDefault = isVisibleByDefault;
    }

    /**
     * Returns the last value set while disconnected, and true until then.
     */
    public boolean isEnabledByDefault()
    {
        return mIsEnabledByDefault;
    }

    public boolean isVisibleByDefault()
    {
        return mIsVisibleByDefault;
    }

    public BaseSetting getSetting()
    {
        return mSetting;
    }

    @Override
    public AbsoluteHardwareControlBinding addBindingWithRange(AbsoluteHardwareControl control, double minNormalizedValue, double maxNormalizedValue)
    {
        // Ranged bindings are refused: both binding methods always throw ProxyException.
        throw new ProxyException("Not supported");
    }

    @Override
    public RelativeHardwareControlToRangedValueBinding addBindingWithRangeAndSensitivity(RelativeHardwareControl control, double minNormalizedValue, double maxNormalizedValue, double sensitivity)
    {
        throw new ProxyException("Not supported");
    }

    private final String mLabel;
    private final String mCategory;
    private final double mMinValue;
    private final double mMaxValue;
    private final double mStepResolution;
    private final double mDefaultValue;
    private final String mUnit;

    /**
     * Both flags start true. They are only written while no setting is connected.
     */
    private boolean mIsEnabledByDefault = true;
    private boolean mIsVisibleByDefault = true;
    private BaseSetting mSetting;

    /**
     * These are null whenever no setting is connected, and that selects the default-flag branch.
     */
    private Attribute mIsEnabled;
    private Attribute mIsVisible;
}
