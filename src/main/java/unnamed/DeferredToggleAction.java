/*
 * Activation only switches the target on: toggle runs only while the target is inactive, and the
 * click coordinates are ignored.
 */
package unnamed;

class DeferredToggleAction implements ActivatableAction {
   final ToggleTarget target;

   DeferredToggleAction(ToggleTarget target) {
      this.target = target;
   }

   @Override
   public IconButton getContent() {
      return target;
   }

   @Override
   public int getIndex() {
      return -1;
   }

   @Override
   public void onActivate(double x, double y) {
      if (!target.isActive()) {
         target.toggle();
      }
   }
}
