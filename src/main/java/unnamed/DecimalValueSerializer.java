/*
 * Upgrades stored property blocks with the type id "float_core.decimal_value_atom", as registered
 * with version 0 in the constructor. It creates a nested "float_core.decimal_value_type" block
 * with its own new UUID and stores it under "value_type". It then moves the min, max, domain,
 * engine_domain, unit and edit_style elements from the destination into that block. Each element
 * is looked up, removed and added in turn, with typed lookups for the float and domain values.
 */
package unnamed;

import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

import java.util.UUID;

public class DecimalValueSerializer extends com.drarovan.base.serial.file.PropertyBlockUpgrader {

   public DecimalValueSerializer() {
      // Version 0 and the single type id passed here decide which stored blocks this upgrader
      // handles.
      super(0L, new com.drarovan.base.serial.TypeId[] { new com.drarovan.base.serial.TypeId(0, "float_core.decimal_value_atom") });
   }

   // Moves the value settings of the atom into a new nested value type block.
   @Override
   protected void upgrade(PropertyBlock obj, PropertyBlock destination) throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
      PropertyBlock property = new PropertyBlock(new com.drarovan.base.serial.TypeId("float_core.decimal_value_type"));
      // A fresh random UUID is made on every upgrade, so upgrading the same stored data twice
      // yields different ids.
      property.add(new UuidProperty(new com.drarovan.base.serial.PropertyKey("UUID"), UUID.randomUUID()));
      destination.put(new com.drarovan.base.serial.PropertyKey("value_type"), property);
      // min and max must be FloatValue elements and domain a DomainValue; the method declares the
      // missing-element and wrong-type exceptions for these lookups.
      FloatValue floatValue = (FloatValue) getElementOfType(destination, new com.drarovan.base.serial.PropertyKey("min"), FloatValue.class);
      destination.remove(floatValue);
      property.add(floatValue);
      floatValue = (FloatValue) getElementOfType(destination, new com.drarovan.base.serial.PropertyKey("max"), FloatValue.class);
      destination.remove(floatValue);
      property.add(floatValue);
      DomainValue domainValue = (DomainValue) getElementOfType(destination, new com.drarovan.base.serial.PropertyKey("domain"), DomainValue.class);
      destination.remove(domainValue);
      property.add(domainValue);
      // These three are fetched without a type check, so an element of any kind under these keys
      // is moved as it is.
      PropertyElement propertyElement = getElement(destination, new com.drarovan.base.serial.PropertyKey("engine_domain"));
      destination.remove(propertyElement);
      property.add(propertyElement);
      propertyElement = getElement(destination, new com.drarovan.base.serial.PropertyKey("unit"));
      destination.remove(propertyElement);
      property.add(propertyElement);
      propertyElement = getElement(destination, new com.drarovan.base.serial.PropertyKey("edit_style"));
      destination.remove(propertyElement);
      property.add(propertyElement);
   }
}
