/*
 * Adds a Filter section with a toggle for showing only automated and modulated parameters, but
 * only when the panel has view settings in parameters mode.
 */
package unnamed;

class ParameterMenuProvider implements MenuItemProvider {
   final InspectorPanel owner;

   ParameterMenuProvider(InspectorPanel owner) {
      this.owner = owner;
   }

   public void addMenuItems(ContextMenu menu) {
      if (this.owner.viewSettings != null && this.owner.viewSettings.getMode() == InspectorMode.PARAMETERS) {
         menu.addSectionHeader("Filter");
         menu.addToggleItem("Show only automated and modulated parameters.", this.owner.viewSettings.getAutomatedOnlyFilter());
      }

   }
}
