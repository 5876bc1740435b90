/*
 * Gives atoms one place to decide their kind and their copies. Every kind accessor returns
 * getTypeTag(), which is DEFAULT unless a subclass overrides it, and every create method and
 * clone() return createCore(). Overriding those two methods therefore changes all the accessors at
 * once.
 */
package unnamed;

public abstract class AbstractAtom extends AtomBase implements AtomContract {
    protected AbstractAtom() {
    }

    protected final void lockSetup() {
    }

    public AtomObject createCore() {
        // A subclass that does not also implement AtomObject fails here with ClassCastException.
        // Otherwise the result is whatever Copier returns for this object.
        return (AtomObject) new com.drarovan.ramona.core.Copier().copy((AtomObject) this);
    }

    public AtomKind getTypeTag() {
        return AtomKind.DEFAULT;
    }

    // The accessors below narrow the supertypes' return types to the kind or the copy.
    @Override
    public DescriptorKind getDescriptor() {
        return getTypeTag();
    }

    @Override
    public AtomBase createBase() {
        return createCore();
    }

    @Override
    public ObjectKind getKind() {
        return getTypeTag();
    }

    @Override
    public com.drarovan.ramona.core.CoreRecord createFlavor() {
        return createCore();
    }

    @Override
    public NamedKind getTypeName() {
        return getTypeTag();
    }

    @Override
    public RegistryObject createRegistry() {
        return createCore();
    }

    @Override
    public LabelKind getLabelKind() {
        return getTypeTag();
    }

    @Override
    public SlotObject createSlot() {
        return createCore();
    }

    @Override
    public StyleKind getStyle() {
        return getTypeTag();
    }

    @Override
    public WrapperObject createWrapper() {
        return createCore();
    }

    @Override
    public com.drarovan.ramona.core.CoreObject createHandle() {
        return createCore();
    }

    @Override
    public ColorKind getColorKind() {
        return getTypeTag();
    }

    @Override
    public Object clone() {
        // Because clone returns createCore's copy, Object.clone is never called, so the class
        // needs no Cloneable.
        return createCore();
    }
}
