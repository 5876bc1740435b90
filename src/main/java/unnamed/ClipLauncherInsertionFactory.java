/*
 * Builds clip-launcher insertion points and finds the next insertion target for a dragged item.
 * Inserting always goes after the proxy's own position. Moving to the next target works only for
 * clip slots, and only while a later slot exists in the same container.
 */
package unnamed;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceDocumentObjectProxy;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;

public class ClipLauncherInsertionFactory extends InsertionTargetFactory
{
    public ClipLauncherInsertionFactory(final ControlSurfaceDocumentObjectProxy parent) {
        super(parent);
    }
    
    @Override
    protected InsertionPoint createInsertionPoint(final ObjectProxy proxy, final DragOperation drag) {
        final int foundIndex = proxy.getIndex();
        final com.drarovan.flt.document.core.iface.ObjectContainer parent = proxy.getParent();
        // The insertion index is one past the proxy, so the item lands after it. A proxy at index
        // 2 yields index 3.
        return new ClipLauncherClipInsertionPoint(parent, foundIndex + 1, drag);
    }
    
    @Override
    protected InsertionTarget findNextInsertionTarget(final ObjectProxy proxy) {
        if (proxy instanceof ClipSlotProxy) {
            final int foundIndex = proxy.getIndex();
            final ClipSlotContainer slots = (ClipSlotContainer)proxy.getParent();
            // Example: a slot at index 3 in a container of size 4 gives 4 < 4, which is false, so
            // there is no next slot and null is returned.
            if (foundIndex + 1 < slots.getSize()) {
                return new SlotInsertionTarget(slots.getSlots().get(foundIndex + 1));
            }
        }
        // Reached for proxies that are not clip slots and for the last slot.
        return null;
    }
}
