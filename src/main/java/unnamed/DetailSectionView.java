/*
 * Abstract detail view whose buildLayout assembles a header panel and then a row. The row holds
 * the track's sections, the audio and note editor buttons, and a trailing panel or layer button.
 * The layout is then attached as the root and a SectionList is bound. The model is always treated
 * as a TrackModel and the skin as a ThemeImpl. Binding activates the active section after the
 * superclass bind, and unbinding deactivates it before the superclass unbind.
 */
package unnamed;

import java.util.List;

public abstract class DetailSectionView extends DetailViewBase implements SectionHost {
   /**
    * This stays null until buildLayout runs, so getSectionList and getViewKey return null before
    * the layout exists.
    */
   private SectionList sectionList;

   protected DetailSectionView() {
   }

   /**
    * initBase and prepareLayout run before any widget is built. The model must be a TrackModel,
    * otherwise the SectionBuilder cast throws ClassCastException.
    */
   protected final void buildLayout(final DetailBinding binding, final DetailModel model) {
      super.initBase();
      prepareLayout(binding, model);

      final StyleSet style = getStyleSet();
      getTheme().getResources().get("View");

      final Container layout = LayoutFactory.create();
      final LayoutOptions options = LayoutOptions.create();
      options.setSpan(-1);
      options.setFixed(true);

      options.setAction(new SectionAction(this));
      options.setSpan(createHeader(binding));

      final Panel panel = Panel.of(PanelBuilder.build(options, false, true));
      panel.setBackground(style.getFill());
      panel.setBordered(false);
      layout.add(panel);

      final Container rowLayout = LayoutFactory.createRow(1);
      rowLayout.setBackground(style.getFill());
      rowLayout.setSpacing(LayoutSpacing.defaults());
      layout.add(rowLayout);

      final ContentWrapper sectionsWrapper = ContentWrapper.of(SectionBuilder.build((TrackModel) model, getTheme(), true), 3);
      sectionsWrapper.setForeground(style.getText());

      rowLayout.add(sectionsWrapper);

      addEditorSections(model, rowLayout);


      final HeaderContent extraPanel = createExtraPanel();
      final OptionalPanel optionalPanel = createOptionalPanel();


      // Both hooks return null by default, so the base class always takes this branch. Only a
      // subclass that returns non-null from both gets the layer button instead.
      if (extraPanel == null || optionalPanel == null) {
         final PanelBuilder contentPanel = PanelBuilder.createDefault();
         contentPanel.setCollapsible(true);
         contentPanel.setFloating(true);
         contentPanel.setForeground(style.getText());
         rowLayout.add(contentPanel);
      }
      else {
         final IconButton content = createLayerButton(binding.getContext());
         rowLayout.add(content);
      }
      attachRoot((RootContainer) layout);
      // The list is created only after the root is attached, and each buildLayout call replaces
      // the previous list.
      sectionList = new SectionList(binding);
      sectionList.bind(this, new SectionListener(this));
   }

   protected HeaderContent createHeader(final DetailBinding binding) {
      return binding.getContext().toHeader();
   }

   private void onFlvUpdate(final com.drarovan.ramona.core.ViewContent context) {
   }

   /**
    * Editor controls are added only for a TrackModel; any other model leaves the row unchanged.
    * The note and audio buttons share one button group. The audio button is paired with the track,
    * and a second pair joins visibility with the values nested as (left, (middle, right)).
    */
   private void addEditorSections(final DetailModel model, final Container layout) {
      final ColorRef color = Colors.DEFAULT;
      final ViewResource resource = getTheme().getResources().get("View");
      if (model instanceof TrackModel) {
         final TrackModel trackModel = (TrackModel) model;
         final IconButtonBuilder audioButton = IconButtonBuilder.create();
         audioButton.setStyle((ButtonStyle) resource);
         audioButton.setIcon("audio_section_view.svg");
         audioButton.setTooltip(Strings.get("detail_editor.show_audio_editor"));
         audioButton.setHoverColor(color);
         audioButton.setPressedColor(color);

         final IconButtonBuilder noteButton = IconButtonBuilder.create();
         noteButton.setStyle((ButtonStyle) resource);
         noteButton.setIcon("notes_section_view.svg");
         noteButton.setTooltip(Strings.get("detail_editor.show_note_editor"));
         noteButton.setHoverColor(color);
         noteButton.setPressedColor(color);

         // The audio button is built first because the group link needs the built instance.
         final IconButton audio = audioButton.build();
         addButtonGroup(noteButton.build(), new ButtonGroupLink(audio));


         addSectionPair(audio, trackModel.getTrack(), true);
         final SectionPair pair = new SectionPair(trackModel.getVisible(),
            new Tuple(trackModel.getLeft(), new Tuple(trackModel.getMiddle(), trackModel.getRight())));

         final LayoutFactory editorLayout = LayoutFactory.createColumn();
         editorLayout.setSpan(0);
         editorLayout.add(noteButton);
         editorLayout.add(audioButton);

         final ContentWrapper wrapper = ContentWrapper.of(editorLayout, 3);
         wrapper.setForeground(getStyleSet().getText());
         addSectionPair(wrapper.getContent(), pair, true);
         layout.add(wrapper);
      }
   }

   private IconButton createLayerButton(final LayerModel layer) {
      final StyleSet style = getStyleSet();
      final ButtonBuilder builder = ButtonBuilder.of(layer);
      builder.setColor(Colors.DEFAULT);
      builder.setOpacity(0.5f);
      final ContentWrapper wrapper = ContentWrapper.of(builder, 3);
      wrapper.setForeground(style.getText());
      return wrapper;
   }

   protected OptionalPanel createOptionalPanel() {
      return null;
   }

   protected HeaderContent createExtraPanel() {
      return null;
   }

   protected abstract IconButton createContent(com.drarovan.ramona.core.ViewContent context);

   public SectionList getSectionList() {
      return sectionList;
   }

   @Override
   public void addDefaultItems(final List list) {
      list.add(ItemKinds.DEFAULT);
      super.addDefaultItems(list);
   }

   @Override
   protected void onRefresh(final RefreshEvent event) {
      super.onRefresh(event);
   }

   @Override
   protected void refreshLayout() {
      super.refreshLayout();
   }

   /**
    * This returns true for anything that does not implement Selectable, including null, because
    * instanceof is false for null.
    */
   protected boolean isSelectable(final Object o) {
      return !(o instanceof com.drarovan.flt.document.core.iface.Selectable);
   }


   @Override
   protected void onBind(final DetailBinding binding) {
      super.onBind(binding);
      activateSection(getActiveSection(), binding.getMode());
   }

   @Override
   protected void onUnbind(final DetailBinding binding) {
      deactivateSection(getActiveSection());
      super.onUnbind(binding);
   }

   @Override
   protected DragHandle createDragHandle(final ItemKind kind, final double x, final double y, final DragMode mode,
                                         final int flags) {
      // Only a selection drag in default mode gets a SelectionDragHandle; every other kind or mode
      // falls back to the superclass.
      if (kind == ItemKind.SELECTION && mode.equals(DragMode.DEFAULT)) {
         return new SelectionDragHandle(this);
      }
      return super.createDragHandle(kind, x, y, mode, flags);
   }

   @Override
   public boolean canReceiveFocus() {
      return true;
   }

   @Override
   protected void onVisibilityChanged(final boolean visible) {
      super.onVisibilityChanged(visible);
      // Every Refreshable returned by findAll is refreshed after the superclass handles the
      // change, on both show and hide.
      for (final Refreshable refreshable : (List<Refreshable>) findAll(Refreshable.class, false)) {
         refreshable.refresh();
      }
   }

   @Override
   protected boolean hasOptionsPanel() {
      return true;
   }

   @Override
   protected void populateMenu(final Menu menu, final DragMode mode) {
      super.populateMenu(menu, mode);
      final LayerModel layer = getTrack().getLayer();
      menu.addItem(Strings.get("action.toggle_insertion_layer_follows_cursor.name"), layer.getLayerName());
   }

   @Override
   public IconProvider getIconProvider() {
      return Icons.getDefault();
   }

   /**
    * getModel and getSkin route through these casting accessors, so a model that is not a
    * TrackModel, or a skin that is not a ThemeImpl, fails with ClassCastException.
    */
   public TrackModel getTrack() {
      return (TrackModel) super.getModel();
   }

   public com.drarovan.flt.widget.theme.ThemeImpl getTheme() {
      return (com.drarovan.flt.widget.theme.ThemeImpl) super.getSkin();
   }

   @Override
   public DetailModel getModel() {
      return getTrack();
   }

   @Override
   public Theme getSkin() {
      return getTheme();
   }

   @Override
   public Object getViewKey() {
      return getSectionList();
   }
}
