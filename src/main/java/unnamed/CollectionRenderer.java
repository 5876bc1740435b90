/*
 * Renders a collection by adding each element's node value to the context in iteration order; any
 * element that is not a RenderItem causes a ClassCastException.
 */
package unnamed;

import java.util.Collection;

class CollectionRenderer extends com.drarovan.ramona.core.AbstractRenderer {
   final Collection items;
   final ItemOwner owner;

   CollectionRenderer(final ItemOwner owner, final Collection items) {
      this.owner = owner;
      this.items = items;
   }

   @Override
   protected void renderItems(final com.drarovan.ramona.core.RenderContext context) {
      for (final RenderItem v : (Collection<RenderItem>) items) {
         context.add(v.getNode().getValue());
      }
   }
}
