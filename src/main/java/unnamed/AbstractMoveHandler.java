/*
 * List operation, always supported, that applies a start-to-end range first to the items, then to
 * the selection.
 */
package unnamed;

import java.util.List;

public abstract class AbstractMoveHandler extends ListOperation {
   public boolean isSupported() {
      return true;
   }

   public void applyCurve(List items, double start, double end) {
      this.applyToItems(items, start, end);
      this.applyToSelection(items, start, end);
   }
}
