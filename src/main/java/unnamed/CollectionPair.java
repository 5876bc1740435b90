/*
 * Pairs a collection of items with the ItemContext they belong to. Both are stored exactly as
 * given, no copy is made, and the fields never change.
 */
package unnamed;

import java.util.Collection;

public class CollectionPair
{
    private final Collection items;
    private final ItemContext context;
    
    public CollectionPair(final Collection items, final ItemContext context) {
        this.items = items;
        this.context = context;
    }
    
    public Collection getItems() {
        return this.items;
    }
    
    public ItemContext getContext() {
        return this.context;
    }
}
