/*
 * Describes the assigned_controller object type through one shared instance. The instance creates
 * AssignedController objects and declares two fields: a UUID assignment_id and an int
 * index_in_group. The field descriptors are built on first request and cached in static fields.
 * The generic field accessors from ObjectTypeDescriptor are overridden to cast the object to
 * AssignedController and dispatch on the numeric field id. Ids that belong to this type are
 * handled here, and every other id falls through to the superclass, so fields of base types keep
 * working.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ManagedObject;
import java.util.List;
import java.util.UUID;

public class AssignedControllerType extends ObjectTypeDescriptor {
    /**
     * Created during class initialisation; the descriptor getters pass it as the owner of each
     * field.
     */
    public static final AssignedControllerType INSTANCE = new AssignedControllerType();
    private static UuidFieldDescriptor assignmentIdField = null;
    private static IntFieldDescriptor indexInGroupField = null;

    private AssignedControllerType() {
        super("assigned_controller", 652);
    }

    /**
     * Appends this type's fields to the registry root's field list whenever the type is updated.
     */
    @Override
    public void onUpdate() {
        this.addFields(this.getRegistry().getRoot().getFieldList());
    }

    /**
     * Base fields go first, then assignment_id, then index_in_group, so the list follows the
     * inheritance order.
     */
    @Override
    protected void addFields(List out) {
        super.addFields(out);
        this.addField(this.getAssignmentIdField(), out);
        this.addField(this.getIndexInGroupField(), out);
    }

    @Override
    public void resetState() {
        super.resetState();
    }

    @Override
    public Class getObjectClass() {
        return AssignedController.class;
    }

    protected AssignedController createObject() {
        return new AssignedController();
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public String getCategory() {
        return "control";
    }

    /**
     * Built on the first call and reused afterwards; the asserts in this class run only when Java
     * assertions are enabled.
     */
    public UuidFieldDescriptor getAssignmentIdField() {
        if (assignmentIdField == null) {
            assignmentIdField = new UuidFieldDescriptor("assignment_id", 2795, INSTANCE, null, 394);
        }

        assert FloatCoreModule.isCodeGenEnabled(assignmentIdField != null);

        return assignmentIdField;
    }

    public IntFieldDescriptor getIndexInGroupField() {
        if (indexInGroupField == null) {
            // The range bounds are Integer.MIN_VALUE and Integer.MAX_VALUE, so any int is accepted
            // as a group index.
            indexInGroupField = new IntFieldDescriptor("index_in_group", 2796, INSTANCE, null, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }

        assert FloatCoreModule.isCodeGenEnabled(indexInGroupField != null);

        return indexInGroupField;
    }

    /**
     * Assigns the backing field directly for index_in_group. Other ids go to the superclass
     * writeIntField, not to this class's override, so the call does not loop back here.
     */
    protected void setIndexField(AssignedController object, int field, int value) {
        assert FloatCoreModule.isCodeGenEnabled(object != null);

        assert FloatCoreModule.isCodeGenEnabled(field != 0);

        switch (field) {
            case 2796:
                object.indexInGroup = value;
                break;
            default:
                super.writeIntField(object, field, value);
        }

    }

    /**
     * Besides index_in_group, field id 14 is answered from getBaseValue; every other id is read by
     * the superclass.
     */
    public int getIntField(AssignedController object, int field) {
        assert FloatCoreModule.isCodeGenEnabled(object != null);

        assert FloatCoreModule.isCodeGenEnabled(field != 0);

        switch (field) {
            case 14:
                return object.getBaseValue();
            case 2796:
                return object.getIndexInGroup();
            default:
                return super.readIntField(object, field);
        }
    }

    /**
     * The Base variants call store or bind-Base methods on the object, while the plain variants
     * call update or bind methods; setIndexField skips these calls and assigns the field directly.
     */
    public void setIndexValueBase(AssignedController object, int field, int value) {
        assert FloatCoreModule.isCodeGenEnabled(object != null);

        assert FloatCoreModule.isCodeGenEnabled(field != 0);

        switch(field) {
            case 2796:
                object.storeIndexInGroup(value);
                break;
            default:
                super.setIntFieldBase(object, field, value);
        }

    }

    /**
     * Binds the index to a ValueReference instead of a plain value; unknown ids go to the
     * superclass ref setter.
     */
    public void setIndexRef(AssignedController object, int field, ValueReference ref) {
        assert FloatCoreModule.isCodeGenEnabled(object != null);

        assert FloatCoreModule.isCodeGenEnabled(field != 0);

        switch (field) {
            case 2796:
                object.bindIndexInGroup(ref);
                break;
            default:
                super.setIntFieldRef(object, field, ref);
        }

    }

    public void setIndexRefBase(AssignedController object, int field, ValueReference ref) {
        assert FloatCoreModule.isCodeGenEnabled(object != null);

        assert FloatCoreModule.isCodeGenEnabled(field != 0);

        switch (field) {
            case 2796:
                object.bindIndexInGroupBase(ref);
                break;
            default:
                super.setIntFieldRefBase(object, field, ref);
        }

    }

    /**
     * These are the UUID counterparts of the int paths for assignment_id: direct assignment here,
     * then updateAssignmentId, storeAssignmentId, bindAssignmentId and bindAssignmentIdBase in the
     * methods below.
     */
    protected void setAssignmentId(AssignedController object, int field, UUID value) {
        assert FloatCoreModule.isCodeGenEnabled(object != null);

        assert FloatCoreModule.isCodeGenEnabled(field != 0);

        switch (field) {
            case 2795:
                object.assignmentId = value;
                break;
            default:
                super.storeUuidField(object, field, value);
        }

    }

    /**
     * Reads through getAssignmentUuid rather than the field.
     */
    public UUID getAssignmentId(AssignedController object, int field) {
        assert FloatCoreModule.isCodeGenEnabled(object != null);

        assert FloatCoreModule.isCodeGenEnabled(field != 0);

        switch (field) {
            case 2795:
                return object.getAssignmentUuid();
            default:
                return super.getUuidField(object, field);
        }
    }

    public void setAssignmentIdValue(AssignedController object, int field, UUID value) {
        assert FloatCoreModule.isCodeGenEnabled(object != null);

        assert FloatCoreModule.isCodeGenEnabled(field != 0);

        switch (field) {
            case 2795:
                object.updateAssignmentId(value);
                break;
            default:
                super.setUuidField(object, field, value);
        }

    }

    public void setAssignmentIdValueBase(AssignedController object, int field, UUID value) {
        assert FloatCoreModule.isCodeGenEnabled(object != null);

        assert FloatCoreModule.isCodeGenEnabled(field != 0);

        switch (field) {
            case 2795:
                object.storeAssignmentId(value);
                break;
            default:
                super.setUuidFieldBase(object, field, value);
        }

    }

    public void setAssignmentIdRef(AssignedController object, int field, ValueReference ref) {
        assert FloatCoreModule.isCodeGenEnabled(object != null);

        assert FloatCoreModule.isCodeGenEnabled(field != 0);

        switch (field) {
            case 2795:
                object.bindAssignmentId(ref);
                break;
            default:
                super.setUuidFieldRef(object, field, ref);
        }

    }

    public void setAssignmentIdRefBase(AssignedController object, int field, ValueReference ref) {
        assert FloatCoreModule.isCodeGenEnabled(object != null);

        assert FloatCoreModule.isCodeGenEnabled(field != 0);

        switch (field) {
            case 2795:
                object.bindAssignmentIdBase(ref);
                break;
            default:
                super.setUuidFieldRefBase(object, field, ref);
        }

    }

    /**
     * Each override below only casts to AssignedController and forwards to the matching typed
     * method, so an object of another class fails with a ClassCastException before any dispatch.
     */
    @Override
    protected void writeIntField(CoreObject object, int field, int value) {
        this.setIndexField((AssignedController)object, field, value);
    }

    @Override
    public int readIntField(CoreObject object, int field) {
        return this.getIntField((AssignedController)object, field);
    }

    @Override
    public void setUuidFieldRefBase(ManagedObject object, int field, ValueReference ref) {
        this.setAssignmentIdRefBase((AssignedController)object, field, ref);
    }

    @Override
    public void setUuidFieldRef(ManagedObject object, int field, ValueReference ref) {
        this.setAssignmentIdRef((AssignedController)object, field, ref);
    }

    @Override
    public void setUuidFieldBase(ManagedObject object, int field, UUID value) {
        this.setAssignmentIdValueBase((AssignedController)object, field, value);
    }

    @Override
    public void setUuidField(ManagedObject object, int field, UUID value) {
        this.setAssignmentIdValue((AssignedController)object, field, value);
    }

    @Override
    protected void storeUuidField(ManagedObject object, int field, UUID value) {
        this.setAssignmentId((AssignedController)object, field, value);
    }

    @Override
    public UUID getUuidField(ManagedObject object, int field) {
        return this.getAssignmentId((AssignedController)object, field);
    }

    @Override
    public void setIntFieldRefBase(ManagedObject object, int field, ValueReference ref) {
        this.setIndexRefBase((AssignedController)object, field, ref);
    }

    @Override
    public void setIntFieldRef(ManagedObject object, int field, ValueReference ref) {
        this.setIndexRef((AssignedController)object, field, ref);
    }

    @Override
    public void setIntFieldBase(ManagedObject object, int field, int value) {
        this.setIndexValueBase((AssignedController)object, field, value);
    }

    @Override
    public void setIntField(ManagedObject object, int field, int value) {
        this.setIndexValue((AssignedController)object, field, value);
    }

    /**
     * storeIntField and writeIntField both end in setIndexField, the direct field write.
     */
    @Override
    protected void storeIntField(ManagedObject object, int field, int value) {
        this.setIndexField((AssignedController)object, field, value);
    }

    @Override
    public int getIntFieldValue(ManagedObject object, int field) {
        return this.getIntField((AssignedController)object, field);
    }

    /**
     * Object creation goes through createObject, so both creation paths yield a new
     * AssignedController.
     */
    @Override
    protected CoreObject createInstance() {
        return this.createObject();
    }

    public void setIndexValue(AssignedController object, int field, int value) {
        assert FloatCoreModule.isCodeGenEnabled(object != null);

        assert FloatCoreModule.isCodeGenEnabled(field != 0);

        switch (field) {
            case 2796:
                object.updateIndexInGroup(value);
                break;
            default:
                super.setIntField(object, field, value);
        }

    }
}
