/*
 * Read access to a device's sources and items, with indexed lookups, a count, two object-list
 * targets and an object store, plus refresh and reset operations.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectList;
import com.drarovan.ramona.core.ObjectStore;

import java.util.List;

public interface DeviceInterface extends DeviceComponent {
   SourceDescriptor getSource();

   List getSources();

   ObjectList getMainTarget();

   int getCount();

   DeviceEntry getSourceAt(int index);

   List getItems();

   ObjectList getAltTarget();

   DeviceEntry getItemAt(int index);

   ObjectStore getStore();

   void refresh();

   void reset();
}
