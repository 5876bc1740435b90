/*
 * Orders items by their position in the panel context's ordered list; an item missing from that
 * list gets -1 and sorts before every listed item.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

class TrackIndexComparator implements Comparator {
   final InspectorPanel owner;

   TrackIndexComparator(InspectorPanel owner) {
      this.owner = owner;
   }

   public int compareByIndex(OrderedItem first, OrderedItem second) {
      List order = this.owner.getContext().getOrderedItems();
      return Integer.compare(order.indexOf(first), order.indexOf(second));
   }

   public int compare(Object first, Object second) {
      return this.compareByIndex((OrderedItem)first, (OrderedItem)second);
   }
}
