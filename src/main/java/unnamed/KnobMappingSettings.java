/*
 * Describes the knob_mapping model class as a singleton: it builds its field descriptors lazily,
 * registers two of them, and reads or writes KnobMapping values by numeric field id. Each entry
 * point typed on SettingsModelObject or ModelObject casts its argument to KnobMapping and forwards
 * to a KnobMapping overload. That overload switches on the id and passes ids it does not handle to
 * the superclass. Boolean ids 5857 and 5920 and event id 7538 are handled here. Any object passed
 * in must be a KnobMapping, or the cast throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class KnobMappingSettings extends ClassDescriptor
{
    /**
     * This is the sole instance, since the constructor is private, and every field descriptor
     * built below names it as owner.
     */
    public static final KnobMappingSettings INSTANCE;
    private static BooleanField relativeSettingCache;
    private static ReferenceField mappingActionCache;
    private static EventField targetChangedActionCache;

    static {
        // INSTANCE is assigned first. While the constructor runs, INSTANCE is still null, and the
        // explicit nulls then clear anything cached during that time, so the accessors later
        // rebuild fields with a non-null owner.
        INSTANCE = new KnobMappingSettings();
        KnobMappingSettings.relativeSettingCache = null;
        KnobMappingSettings.mappingActionCache = null;
        KnobMappingSettings.targetChangedActionCache = null;
    }
    
    private KnobMappingSettings() {
        super("knob_mapping", 1610);
    }
    
    @Override
    public void addSettings() {
        // Registers into the base class's static FIELDS list rather than a list of its own.
        this.registerSettings(ClassDescriptor.FIELDS);
    }
    
    @Override
    protected void registerSettings(final List list) {
        super.registerSettings(list);
        // Base fields are added first, then the relative-settings flag and the target-changed
        // event; mappingAction is not added in this method.
        addField(this.shouldShowRelativeMappingSettings(), list);
        addField(this.targetValueChangedAction(), list);
        // Marks the descriptor itself with not_engine, the same attribute that is set on the event
        // field.
        setAttribute("not_engine", Boolean.TRUE);
    }
    
    @Override
    public void onInit() {
        super.onInit();
    }
    
    @Override
    public Class getValueClass() {
        return KnobMapping.class;
    }

    protected KnobMapping createValue() {
        return new KnobMapping();
    }

    @Override
    public boolean supportsRelative() {
        return false;
    }
    
    @Override
    public String getCategoryName() {
        return "mappings";
    }
    
    public BooleanField shouldShowRelativeMappingSettings() {
        // The field is built on the first call and reused afterwards; the assert below checks for
        // non-null only when JVM assertions are enabled.
        if (KnobMappingSettings.relativeSettingCache == null) {
            KnobMappingSettings.relativeSettingCache = new BooleanField("should_show_relative_knob_mapping_settings", 5857, KnobMappingSettings.INSTANCE, false, 394);
        }
        assert FloatCoreModule.isCodeGenEnabled(KnobMappingSettings.relativeSettingCache != null);
        return KnobMappingSettings.relativeSettingCache;
    }
    
    @Override
    public ReferenceField mappingAction() {
        // Same lazy pattern as above, for id 5741 with a strong default reference.
        if (KnobMappingSettings.mappingActionCache == null) {
            KnobMappingSettings.mappingActionCache = new ReferenceField("mapping_action", 5741, KnobMappingSettings.INSTANCE, ReferenceType.DEFAULT, ReferenceStrength.STRONG, "mapping_action", true, 410);
        }
        assert FloatCoreModule.isCodeGenEnabled(KnobMappingSettings.mappingActionCache != null);
        return KnobMappingSettings.mappingActionCache;
    }
    
    public EventField targetValueChangedAction() {
        if (KnobMappingSettings.targetChangedActionCache == null) {
            KnobMappingSettings.targetChangedActionCache = new EventField("target_value_changed", 7538, KnobMappingSettings.INSTANCE, EventTypes.defaultType(), new EventParameter[0], false);
            // The attribute is set only once, when the field is created, so later calls return the
            // instance that is already marked.
            KnobMappingSettings.targetChangedActionCache.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.isCodeGenEnabled(KnobMappingSettings.targetChangedActionCache != null);
        return KnobMappingSettings.targetChangedActionCache;
    }
    
    /**
     * Writes KnobMapping's fields directly rather than through its setters; reached from
     * writeFlag(SettingsModelObject) and writeOption. For example, n = 5920 with b = true sets
     * val.secondaryFlag to true, and any other unknown id goes to the base writeFlag.
     */
    protected void setBoolean(final KnobMapping val, final int n, final boolean b) {
        assert FloatCoreModule.isCodeGenEnabled(val != null);
        assert FloatCoreModule.isCodeGenEnabled(n != 0);
        switch (n) {
            case 5857: {
                val.showRelativeSettings = b;
                break;
            }
            case 5920: {
                val.secondaryFlag = b;
                break;
            }
            default: {
                super.writeFlag(val, n, b);
                break;
            }
        }
    }
    
    /**
     * Reached from getBoolean(SettingsModelObject) and readBoolean; it reads through KnobMapping's
     * is-methods.
     */
    public boolean getBoolean(final KnobMapping val, final int n) {
        assert FloatCoreModule.isCodeGenEnabled(val != null);
        assert FloatCoreModule.isCodeGenEnabled(n != 0);
        switch (n) {
            case 5857: {
                return val.isShowRelativeSettings();
            }
            case 5920: {
                return val.isSecondaryFlag();
            }
            default: {
                // The cast selects the base SettingsModelObject overload, and the super call keeps
                // it from dispatching back into this class's override.
                return super.getBoolean((SettingsModelObject) val, n);
            }
        }
    }
    
    /**
     * Reached only from the public writeFlag(ModelObject). It handles only id 5857, through
     * applyShowRelativeSettings, and passes every other id, 5920 included, to the base ModelObject
     * writeFlag.
     */
    public void setFlag(final KnobMapping val, final int n, final boolean b) {
        assert FloatCoreModule.isCodeGenEnabled(val != null);
        assert FloatCoreModule.isCodeGenEnabled(n != 0);
        switch (n) {
            case 5857: {
                val.applyShowRelativeSettings(b);
                break;
            }
            default: {
                super.writeFlag((ModelObject) val, n, b);
                break;
            }
        }
    }
    
    /**
     * Writes through KnobMapping's setters; reached from both public setBoolean entry points.
     */
    public void setOption(final KnobMapping val, final int n, final boolean b) {
        assert FloatCoreModule.isCodeGenEnabled(val != null);
        assert FloatCoreModule.isCodeGenEnabled(n != 0);
        switch (n) {
            case 5857: {
                val.setShowRelativeSettings(b);
                break;
            }
            case 5920: {
                val.setSecondaryFlag(b);
                break;
            }
            default: {
                super.setBoolean(val, n, b);
                break;
            }
        }
    }
    
    /**
     * Reached from writeListener(SettingsModelObject) and setFieldListener; it installs listeners
     * through the set...Listener methods.
     */
    public void setListener(final KnobMapping val, final int n, final FieldListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(val != null);
        assert FloatCoreModule.isCodeGenEnabled(n != 0);
        switch (n) {
            case 5857: {
                val.setShowRelativeSettingsListener(listener);
                break;
            }
            case 5920: {
                val.setSecondaryFlagListener(listener);
                break;
            }
            default: {
                super.writeListener(val, n, listener);
                break;
            }
        }
    }
    
    /**
     * Reached from setListener(SettingsModelObject) and writeFieldListener, so the entry-point
     * names are crossed with the calls made here: setListener ends up calling the write...Listener
     * methods on the value.
     */
    public void writeListener(final KnobMapping val, final int n, final FieldListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(val != null);
        assert FloatCoreModule.isCodeGenEnabled(n != 0);
        switch (n) {
            case 5857: {
                val.writeShowRelativeSettingsListener(listener);
                break;
            }
            case 5920: {
                val.writeSecondaryFlagListener(listener);
                break;
            }
            default: {
                super.setListener(val, n, listener);
                break;
            }
        }
    }
    
    /**
     * Only event id 7538 yields an object, a TargetValueChangedEvent bound to val. Any other id
     * returns null without consulting the base class.
     */
    protected Object createObject(final KnobMapping val, final int n, final Object[] array) {
        assert FloatCoreModule.isCodeGenEnabled(val != null);
        assert FloatCoreModule.isCodeGenEnabled(n != 0);
        return ((n != 7538) ? null : new TargetValueChangedEvent(val));
    }
    
    protected void setObject(final KnobMapping val, final int n, final Object o) {
        assert FloatCoreModule.isCodeGenEnabled(val != null);
        assert FloatCoreModule.isCodeGenEnabled(n != 0);
        // Unlike the other writers, this one also requires a non-null value, checked only when
        // assertions are enabled.
        assert FloatCoreModule.isCodeGenEnabled(o != null);
        switch (n) {
            case 7538: {
                // The cast throws ClassCastException if o is not a TargetValueChangedEvent.
                val.setTargetValueChanged((TargetValueChangedEvent)o);
                break;
            }
            default: {
                super.setObject(val, n, o);
                break;
            }
        }
    }
    
    /**
     * Reached from writeListener(ModelObject); it sets the listener of event field 7538, and other
     * ids go to the base ModelObject writeListener.
     */
    protected void setHandle(final KnobMapping val, final int n, final FieldListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(val != null);
        assert FloatCoreModule.isCodeGenEnabled(n != 0);
        switch (n) {
            case 7538: {
                val.setTargetValueChangedListener(listener);
                break;
            }
            default: {
                super.writeListener((ModelObject) val, n, listener);
                break;
            }
        }
    }
    
    /**
     * Reached from setListener(ModelObject); counterpart of setHandle that uses
     * writeTargetValueChangedListener instead.
     */
    protected void writeHandle(final KnobMapping val, final int n, final FieldListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(val != null);
        assert FloatCoreModule.isCodeGenEnabled(n != 0);
        switch (n) {
            case 7538: {
                val.writeTargetValueChangedListener(listener);
                break;
            }
            default: {
                super.setListener((ModelObject) val, n, listener);
                break;
            }
        }
    }
    
    /**
     * The SettingsModelObject listener entry points cover the boolean ids, while the ModelObject
     * ones below cover event id 7538.
     */
    @Override
    public void setListener(final SettingsModelObject obj, final int n, final FieldListener listener) {
        this.writeListener((KnobMapping)obj, n, listener);
    }
    
    @Override
    public void writeListener(final SettingsModelObject obj, final int n, final FieldListener listener) {
        this.setListener((KnobMapping)obj, n, listener);
    }
    
    @Override
    public void setBoolean(final SettingsModelObject obj, final int n, final boolean b) {
        this.setOption((KnobMapping)obj, n, b);
    }
    
    @Override
    public boolean getBoolean(final SettingsModelObject obj, final int n) {
        return this.getBoolean((KnobMapping)obj, n);
    }
    
    /**
     * Protected path to the direct field writes, bypassing KnobMapping's setters.
     */
    @Override
    protected void writeFlag(final SettingsModelObject obj, final int n, final boolean b) {
        this.setBoolean((KnobMapping)obj, n, b);
    }
    
    @Override
    protected void setListener(final ModelObject obj, final int n, final FieldListener listener) {
        this.writeHandle((KnobMapping)obj, n, listener);
    }
    
    @Override
    protected void writeListener(final ModelObject obj, final int n, final FieldListener listener) {
        this.setHandle((KnobMapping)obj, n, listener);
    }
    
    @Override
    protected void setObject(final ModelObject obj, final int n, final Object o) {
        this.setObject((KnobMapping)obj, n, o);
    }

    @Override
    protected Object createObject(final ModelObject obj, final int n, final Object[] array) {
        return this.createObject((KnobMapping)obj, n, array);
    }
    
    @Override
    public void writeFieldListener(final ModelObject obj, final int n, final FieldListener listener) {
        this.writeListener((KnobMapping)obj, n, listener);
    }
    
    @Override
    public void setFieldListener(final ModelObject obj, final int n, final FieldListener listener) {
        this.setListener((KnobMapping)obj, n, listener);
    }

    @Override
    public void setBoolean(final ModelObject obj, final int n, final boolean b) {
        this.setOption((KnobMapping)obj, n, b);
    }
    
    /**
     * This is the only path that reaches setFlag and its applyShowRelativeSettings call.
     */
    @Override
    public void writeFlag(final ModelObject obj, final int n, final boolean b) {
        this.setFlag((KnobMapping)obj, n, b);
    }

    /**
     * Like the protected writeFlag above, this writes the fields directly.
     */
    @Override
    protected void writeOption(final ModelObject obj, final int n, final boolean b) {
        this.setBoolean((KnobMapping)obj, n, b);
    }
    
    @Override
    public boolean readBoolean(final ModelObject obj, final int n) {
        return this.getBoolean((KnobMapping)obj, n);
    }

    /**
     * Each call returns a fresh KnobMapping, matching the class reported by getValueClass.
     */
    @Override
    protected ModelNode createHandler() {
        return this.createValue();
    }
}
