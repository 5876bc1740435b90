/*
 * Holds a single double value for a value object and answers a long set of interface methods from
 * two sources. Every copy-style method (asBase, asCopy, asCopyValue, asReference, clone) returns
 * toSnapshot, which copies this object with ObjectCopier. Every kind-style method returns
 * getDefaultState, which is always DEFAULT. Subclasses change the value only through setValue.
 */
package unnamed;

public abstract class AbstractDoubleParameter extends ValueObject implements DoubleValueSource
{
    protected double value;
    
    protected AbstractDoubleParameter() {
        // The value is 0.0 until a subclass calls setValue.
        this.value = 0.0;
    }
    
    /**
     * Final, so subclasses can't change how the value is written.
     */
    protected final void setValue(final double value) {
        this.value = value;
    }
    
    public DoubleValue toSnapshot() {
        // The copier's result is cast to DoubleValue, so copying an object that is not a
        // DoubleValue fails here with a ClassCastException.
        return (DoubleValue)new com.drarovan.ramona.core.ObjectCopier().copy(this);
    }
    
    public DoubleValueKind getDefaultState() {
        return DoubleValueKind.DEFAULT;
    }
    
    public ValueOwner getOwner() {
        // This calls the superclass getOwnerValue, not the override below. That keeps getOwner and
        // getOwnerValue from calling each other forever.
        return (ValueOwner)super.getOwnerValue();
    }
    
    public double getValue() {
        return this.value;
    }
    
    @Override
    public ValueKind toDefaultKind() {
        return this.getDefaultState();
    }
    
    @Override
    public ValueObject asBase() {
        return this.toSnapshot();
    }
    
    @Override
    public ObjectKind getKindDefault() {
        return this.getDefaultState();
    }
    
    @Override
    public com.drarovan.ramona.core.CopyableObject asCopy() {
        return this.toSnapshot();
    }
    
    @Override
    public ObjectOwner getOwnerValue() {
        return this.getOwner();
    }
    
    @Override
    public KindDescriptor getKind() {
        return this.getDefaultState();
    }
    
    @Override
    public CloneableValue asCopyValue() {
        return this.toSnapshot();
    }
    
    @Override
    public com.drarovan.ramona.core.ModelObject asReference() {
        return this.toSnapshot();
    }
    
    @Override
    public TypeKind getDefaultKindValue() {
        return this.getDefaultState();
    }
    
    @Override
    public Object clone() {
        return this.toSnapshot();
    }
}
