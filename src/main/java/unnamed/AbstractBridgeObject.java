/*
 * Base for bridge model objects. It answers every key request with one shared key, and every copy
 * request, clone included, with a new wrapper built around this object. Each override routes
 * through the two helpers defaultKey and wrapAsCore, so changing either helper changes all of
 * them.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractBridgeObject  extends ModelObject  implements Bridgeable {
   protected AbstractBridgeObject() {
   }

   /**
    * Final and empty, so subclasses cannot replace it, and calling it has no effect.
    */
   protected final void initOnce() {
   }
   
   /**
    * The cast requires CoreWrapper.wrap to return a BridgeObject; any other result throws
    * ClassCastException here.
    */
   public BridgeObject wrapAsCore() {
      return (BridgeObject) new com.drarovan.ramona.core.CoreWrapper().wrap(this);
   }
   
   /**
    * Returns the single shared instance, so the keys of any two such objects are the same
    * reference.
    */
   public BridgeObjectKey defaultKey() {
      return BridgeObjectKey.INSTANCE;
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   @Override
   public ModelObjectKey getModelObjectKey() {
      return this.defaultKey();
   }

   @Override
   public ModelObject copyModelObject() {
      return this.wrapAsCore();
   }

   @Override
   public CoreObjectKey getCoreObjectKey() {
      return this.defaultKey();
   }

   @Override
   public com.drarovan.ramona.core.CoreObject copyCoreObject() {
      return this.wrapAsCore();
   }

   @Override
   public DataObjectKey getDataObjectKey() {
      return this.defaultKey();
   }

   @Override
   public DataObject copyDataObject() {
      return this.wrapAsCore();
   }

   @Override
   public ValueObjectKey getValueObjectKey() {
      return this.defaultKey();
   }

   @Override
   public ValueObject copyValueObject() {
      return this.wrapAsCore();
   }

   @Override
   public StateObjectKey getStateObjectKey() {
      return this.defaultKey();
   }

   @Override
   public StateObject copyStateObject() {
      return this.wrapAsCore();
   }

   @Override
   public SerializableObjectKey getSerializableObjectKey() {
      return this.defaultKey();
   }

   @Override
   public SerializableObject copySerializableObject() {
      return this.wrapAsCore();
   }

   @Override
   public com.drarovan.ramona.core.CoreNode copyCoreNode() {
      return this.wrapAsCore();
   }

   @Override
   public CoreNodeKey getCoreNodeKey() {
      return this.defaultKey();
   }

   /**
    * Returns the wrapper rather than calling Object.clone, so Cloneable is not needed and no field
    * copy happens here.
    */
   @Override
   public Object clone() {
      return this.wrapAsCore();
   }
}
