/*
 * Holds two int fields, the value and a base value, and gives each the same write path: the change
 * is recorded through recordIntFieldChange, stored, passed with the old value to a subclass hook,
 * and then reported to this instance's listeners. Listener lists live in two static maps keyed by
 * the parameter, so registering, removing and disposing all look up this instance there. Most
 * accessors check isWritable when assertions are enabled. The copy methods all go through
 * duplicate and ObjectCopier.
 */
package unnamed;

import com.drarovan.flt.prefs.Assertions;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.FieldReference;
import com.drarovan.ramona.core.ObjectCopier;

import java.util.HashMap;

public abstract class IntParameterBase extends DataObject implements IntValueHolder {
   // Listener lists are kept per instance in shared maps that are created on first use.
   protected int value;
   /**
    * One map serves every instance and maps each parameter to its value listener list; an entry is
    * removed when its list empties or the parameter is disposed.
    */
   private static HashMap valueListeners;
   protected int baseValue;
   /**
    * Counterpart of valueListeners, holding the base value listener lists.
    */
   private static HashMap baseValueListeners;
   /**
    * When true, every guard in this class is skipped, including the isWritable and argument
    * checks.
    */
   static final boolean $assertionsDisabled = !IntParameterBase.class.desiredAssertionStatus();

   protected IntParameterBase() {
      this.value = 0;
      this.baseValue = 0;
   }

   protected final void initialize() {
   }

   /**
    * Removes this instance's entries from both listener maps before the base dispose, so neither
    * static map keeps referring to a disposed parameter.
    */
   public void dispose() {
      if (!$assertionsDisabled && !Assertions.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (valueListeners != null) {
            valueListeners.remove(this);
         }

         if (baseValueListeners != null) {
            baseValueListeners.remove(this);
         }

         super.dispose();
      }
   }

   /**
    * The cast requires ObjectCopier to return an IntParameter; any other copy fails with
    * ClassCastException.
    */
   public IntParameter duplicate() {
      return (IntParameter)(new ObjectCopier()).copy(this);
   }

   /**
    * All instances share one descriptor, which supplies the value and base value fields used for
    * change records and field references.
    */
   public IntParameterDescriptor getDescriptor() {
      return IntParameterDescriptor.INSTANCE;
   }

   /**
    * Builds a fresh reference to this object's value field on each call; applyValue hands it to
    * listeners as the source of the change.
    */
   public FieldReference getTarget() {
      if (!$assertionsDisabled && !Assertions.check(this.isWritable())) {
         throw new AssertionError();
      } else {
         return new FieldReference(this, this.getDescriptor().getValueField());
      }
   }

   public int getValue() {
      if (!$assertionsDisabled && !Assertions.check(this.isWritable())) {
         throw new AssertionError();
      } else {
         return this.value;
      }
   }

   public void setValue(int newValue) {
      if (!$assertionsDisabled && !this.isWritable()) {
         throw new AssertionError();
      } else {
         this.applyValue(Math.min(Math.max(newValue, Integer.MIN_VALUE), Integer.MAX_VALUE));
      }
   }

   /**
    * Equal values do nothing: no change record, hook call or notification. Otherwise, e.g. with
    * value 3 and newValue 7, the change to 7 is recorded, value becomes 7, onValueChanged(3) runs,
    * and then listeners receive the value field reference, 7 and 3.
    */
   protected void applyValue(int newValue) {
      if (!$assertionsDisabled && !Assertions.check(newValue >= Integer.MIN_VALUE)) {
         throw new AssertionError();
      } else if (!$assertionsDisabled && !Assertions.check(newValue <= Integer.MAX_VALUE)) {
         throw new AssertionError();
      } else if (!$assertionsDisabled && !Assertions.check(this.isWritable())) {
         throw new AssertionError();
      } else {
         if (newValue != this.value) {
            this.recordIntFieldChange(this.getDescriptor().getValueField(), this, newValue);
            int oldValue = this.value;
            this.value = newValue;
            this.onValueChanged(oldValue);
            if (valueListeners != null) {
               IntValueListenerList listeners = (IntValueListenerList)valueListeners.get(this);
               if (listeners != null) {
                  listeners.fireValueChanged(this.getTarget(), newValue, oldValue);
               }
            }
         }

      }
   }

   /**
    * Subclass hook that runs after the field is updated and before listeners fire; overrides read
    * the new value from the field and get the old value as the argument.
    */
   protected void onValueChanged(int oldValue) {
      if (!$assertionsDisabled && !Assertions.check(this.isWritable())) {
         throw new AssertionError();
      }
   }

   /**
    * Creates the shared map and this instance's list on first registration; a null listener is
    * caught only when assertions are enabled.
    */
   public void addValueListener(ValueChangeListener listener) {
      if (!$assertionsDisabled && !Assertions.check(listener != null)) {
         throw new AssertionError();
      } else if (!$assertionsDisabled && !Assertions.check(this.isWritable())) {
         throw new AssertionError();
      } else if (!$assertionsDisabled && !Assertions.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (valueListeners == null) {
            valueListeners = new HashMap();
         }

         IntValueListenerList listeners = (IntValueListenerList)valueListeners.get(this);
         if (listeners == null) {
            listeners = new IntValueListenerList();
            valueListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   /**
    * Drops this instance's map entry once its last listener is removed. With assertions enabled, a
    * call made before any value listener was ever registered on any instance fails the non-null
    * map check.
    */
   public void removeValueListener(ValueChangeListener listener) {
      if (!$assertionsDisabled && !Assertions.check(this.isWritable())) {
         throw new AssertionError();
      } else if (!$assertionsDisabled && !Assertions.check(valueListeners != null)) {
         throw new AssertionError();
      } else {
         if (valueListeners != null) {
            IntValueListenerList listeners = (IntValueListenerList)valueListeners.get(this);
            if (listeners != null) {
               listeners.removeListener(listener);
               if (listeners.getListenerCount() == 0) {
                  valueListeners.remove(this);
               }
            }
         }

      }
   }

   public FieldReference getBaseTarget() {
      if (!$assertionsDisabled && !Assertions.check(this.isWritable())) {
         throw new AssertionError();
      } else {
         return new FieldReference(this, this.getDescriptor().getBaseValueField());
      }
   }

   public int getBaseValue() {
      if (!$assertionsDisabled && !Assertions.check(this.isWritable())) {
         throw new AssertionError();
      } else {
         return this.baseValue;
      }
   }

   public void setBaseValue(int newValue) {
      if (!$assertionsDisabled && !this.isWritable()) {
         throw new AssertionError();
      } else {
         this.applyBaseValue(Math.min(Math.max(newValue, Integer.MIN_VALUE), Integer.MAX_VALUE));
      }
   }

   /**
    * Same steps as applyValue, but for baseValue, its descriptor field, onBaseValueChanged and
    * baseValueListeners; base value changes never reach value listeners, and value changes never
    * reach base value listeners.
    */
   protected void applyBaseValue(int newValue) {
      if (!$assertionsDisabled && !Assertions.check(newValue >= Integer.MIN_VALUE)) {
         throw new AssertionError();
      } else if (!$assertionsDisabled && !Assertions.check(newValue <= Integer.MAX_VALUE)) {
         throw new AssertionError();
      } else if (!$assertionsDisabled && !Assertions.check(this.isWritable())) {
         throw new AssertionError();
      } else {
         if (newValue != this.baseValue) {
            this.recordIntFieldChange(this.getDescriptor().getBaseValueField(), this, newValue);
            int oldValue = this.baseValue;
            this.baseValue = newValue;
            this.onBaseValueChanged(oldValue);
            if (baseValueListeners != null) {
               IntValueListenerList listeners = (IntValueListenerList)baseValueListeners.get(this);
               if (listeners != null) {
                  listeners.fireValueChanged(this.getBaseTarget(), newValue, oldValue);
               }
            }
         }

      }
   }

   protected void onBaseValueChanged(int oldValue) {
      if (!$assertionsDisabled && !Assertions.check(this.isWritable())) {
         throw new AssertionError();
      }
   }

   /**
    * Mirrors addValueListener, using the base value map.
    */
   public void addBaseValueListener(ValueChangeListener listener) {
      if (!$assertionsDisabled && !Assertions.check(listener != null)) {
         throw new AssertionError();
      } else if (!$assertionsDisabled && !Assertions.check(this.isWritable())) {
         throw new AssertionError();
      } else if (!$assertionsDisabled && !Assertions.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (baseValueListeners == null) {
            baseValueListeners = new HashMap();
         }

         IntValueListenerList listeners = (IntValueListenerList)baseValueListeners.get(this);
         if (listeners == null) {
            listeners = new IntValueListenerList();
            baseValueListeners.put(this, listeners);
         }

         listeners.addListener(listener);
      }
   }

   /**
    * Mirrors removeValueListener, including dropping the entry when the last base value listener
    * is removed.
    */
   public void removeBaseValueListener(ValueChangeListener listener) {
      if (!$assertionsDisabled && !Assertions.check(this.isWritable())) {
         throw new AssertionError();
      } else if (!$assertionsDisabled && !Assertions.check(baseValueListeners != null)) {
         throw new AssertionError();
      } else {
         if (baseValueListeners != null) {
            IntValueListenerList listeners = (IntValueListenerList)baseValueListeners.get(this);
            if (listeners != null) {
               listeners.removeListener(listener);
               if (listeners.getListenerCount() == 0) {
                  baseValueListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * duplicateObject, duplicateNode and clone all return duplicate(), so each of these copy paths
    * uses ObjectCopier.
    */
   public DataObject duplicateObject() {
      return this.duplicate();
   }

   public DataObjectDescriptor getObjectDescriptor() {
      return this.getDescriptor();
   }

   public CoreNode duplicateNode() {
      return this.duplicate();
   }

   public NodeDescriptor getNodeDescriptor() {
      return this.getDescriptor();
   }

   public Object clone() {
      return this.duplicate();
   }
}
