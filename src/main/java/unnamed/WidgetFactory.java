/*
 * Creates a parameter widget for each entry and installs on its component a context menu for that
 * entry, using the owning panel's menu context.
 */
package unnamed;

class WidgetFactory implements WidgetCreator {
   final InspectorPanel owner;

   WidgetFactory(InspectorPanel owner) {
      this.owner = owner;
   }

   public Widget createWidgetFor(ParameterEntry entry) {
      ParameterWidget widget = ParameterWidget.create(entry);
      ContextMenus.install(widget.getComponent(), new ContextMenuSource(new ParameterEntryMenu(entry), this.owner.getContext().getMenuContext()));
      return widget;
   }

   public Widget createWidget(Object entry) {
      return this.createWidgetFor((ParameterEntry)entry);
   }
}
