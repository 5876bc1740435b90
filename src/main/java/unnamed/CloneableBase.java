/*
 * Base for model objects where every type query returns the single shared CopyableObjectType
 * instance and every copy query returns a copy made by ModelCloner. The object, component,
 * element, entity, item, record, struct, value and node accessor pairs all go through
 * defaultInstance and copyDefault. Overriding those two methods therefore changes all of the pairs
 * at once.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelCloner;

public abstract class CloneableBase extends ModelObject implements CopyableModel {
    protected CloneableBase() {
    }

    protected final void ensureInitialized() {
    }

    /**
     * Copies this object through ModelCloner and casts the result. If the copier returns anything
     * that is not a CopyableObject, the cast throws ClassCastException.
     */
    public CopyableObject copyDefault() {
        return (CopyableObject)new ModelCloner().copyOf(this);
    }

    public CopyableObjectType defaultInstance() {
        return CopyableObjectType.INSTANCE;
    }

    @Override
    public void verifyInvariants() throws InvariantFailedException {
        super.verifyInvariants();
    }

    @Override
    public ModelObjectType objectType() {
        return this.defaultInstance();
    }

    @Override
    public ModelObject copyObject() {
        return this.copyDefault();
    }

    @Override
    public ComponentType componentType() {
        return this.defaultInstance();
    }

    @Override
    public com.drarovan.ramona.core.ModelComponent copyComponent() {
        return this.copyDefault();
    }

    @Override
    public ModelElementType elementType() {
        return this.defaultInstance();
    }

    @Override
    public ModelElement copyElement() {
        return this.copyDefault();
    }

    @Override
    public EntityType entityType() {
        return this.defaultInstance();
    }

    @Override
    public ModelEntity copyEntity() {
        return this.copyDefault();
    }

    @Override
    public ItemType itemType() {
        return this.defaultInstance();
    }

    @Override
    public ModelItem copyItem() {
        return this.copyDefault();
    }

    @Override
    public RecordType recordType() {
        return this.defaultInstance();
    }

    @Override
    public ModelRecord copyRecord() {
        return this.copyDefault();
    }

    @Override
    public ModelStructType structType() {
        return this.defaultInstance();
    }

    @Override
    public ModelStruct copyStruct() {
        return this.copyDefault();
    }

    @Override
    public ValueType valueType() {
        return this.defaultInstance();
    }

    @Override
    public ModelValue copyValue() {
        return this.copyDefault();
    }

    @Override
    public com.drarovan.ramona.core.ModelNode copyNode() {
        return this.copyDefault();
    }

    @Override
    public NodeType nodeType() {
        return this.defaultInstance();
    }

    /**
     * Overrides Object.clone without calling super.clone, so cloning goes through ModelCloner.
     * With no throws clause, it cannot throw CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        return this.copyDefault();
    }
}
