/*
 * Holds a toggle's active flag and sends each typed getter shown to one of two factories. Getters
 * whose type names start with Default go to createDefault, while the Core, Installation and
 * ModelObject getters and clone go to createCopy. The flag starts false and is changed only
 * through setActive, which subclasses cannot override.
 */
package unnamed;

public abstract class AbstractToggleBase extends ModelObject implements ToggleableModel
{
   protected AbstractToggleBase()
   {
   }


   /**
    * Sets the state
    *
    * @param state true if activating the toggle, false if deactivating
    */
   protected final void setActive(final boolean state)
   {
      // Callers outside the class hierarchy cannot flip the flag, because this is protected and
      // final.
      this.active = state;
   }


   @Override
   public boolean isActive()
   {
      return this.active;
   }


   @Override
   public DefaultItem getDefaultItem()
   {
      return this.createDefault();
   }


   @Override
   public ModelObject getModelObject()
   {
      return this.createCopy();
   }


   @Override
   public DefaultNode getDefaultNode()
   {
      return this.createDefault();
   }


   @Override
   public com.drarovan.ramona.core.CoreObject getCoreObject()
   {
      return this.createCopy();
   }


   @Override
   public DefaultEntry getDefaultEntry()
   {
      return this.createDefault();
   }


   @Override
   public InstallationItem getInstallationItem()
   {
      return this.createCopy();
   }


   @Override
   public DefaultElement getDefaultElement()
   {
      return this.createDefault();
   }


   @Override
   public InstallationNode getInstallationNode()
   {
      return this.createCopy();
   }


   @Override
   public DefaultObject getDefaultObject()
   {
      return this.createDefault();
   }


   @Override
   public InstallationEntry getInstallationEntry()
   {
      return this.createCopy();
   }


   @Override
   public DefaultValue getDefaultValue()
   {
      return this.createDefault();
   }


   @Override
   public InstallationElement getInstallationElement()
   {
      return this.createCopy();
   }


   @Override
   public com.drarovan.ramona.core.CoreNode getCoreNode()
   {
      return this.createCopy();
   }


   @Override
   public DefaultModel getDefaultModel()
   {
      return this.createDefault();
   }


   public DefaultInstance createDefault()
   {
      // Each Default-typed getter throws IllegalStateException here unless a subclass overrides
      // createDefault.
      throw new IllegalStateException();
   }


   public abstract AppInstallation createCopy();


   @Override
   public Object clone()
   {
      // Returns createCopy without calling Object.clone, so CloneNotSupportedException is never
      // raised here.
      return this.createCopy();
   }


   protected boolean active = false;
}
