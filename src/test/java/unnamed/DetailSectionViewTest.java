/*
 * Builds a track detail view from a fixed layer binding and track model, then checks the widget
 * tree it lays out. It also covers how binding sets and clears the section mode, the menu and
 * drag-handle factories, and that showing the view refreshes each of its two wrapped sections
 * once.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class DetailSectionViewTest
{
	private static final Track TRACK = new DocumentTrack(TrackType.INSTRUMENT);
	private static final LayerModel LAYER = new LayerModel("Layer 1");
	/**
	 * The binding pairs the layer with the section mode "notes", which onBind applies to the view.
	 */
	private static final DetailBinding BINDING = new DetailBinding(LAYER, "notes");

	private static TrackModel trackModel()
	{
		// The three strings become, in this order, the children of the first wrapper in the view's
		// row.
		return new TrackModel(TRACK, LAYER, "left", "middle", "right");
	}

	@Test
	void buildsTheTrackViewAndRefreshesWhenShown()
	{
		final TrackModel model = trackModel();
		final TrackDetailView view = TrackDetailView.create(BINDING, model);

		// The root holds a header panel titled with the layer name, then a row of three items: the
		// section wrapper, the editor buttons (notes view first, then audio view) and a
		// collapsible panel.
		final List<Object> root = view.getRoot().getChildren();
		final ContentPanel header = (ContentPanel) root.get(0);
		assertEquals("Layer 1", ((PanelBuilder) header.content).getOptions().getHeader().getTitle());
		final List<Object> row = ((Container) root.get(1)).getChildren();
		assertEquals(3, row.size());
		final ContentWrapper sections = (ContentWrapper) row.get(0);
		assertEquals(List.of("left", "middle", "right"), ((Container) sections.getContent()).getChildren());
		final ContentWrapper editors = (ContentWrapper) row.get(1);
		final List<Object> buttons = ((LayoutFactory) editors.getContent()).getChildren();
		assertEquals("notes_section_view.svg", ((IconButtonBuilder) buttons.get(0)).getIcon());
		assertEquals("audio_section_view.svg", ((IconButtonBuilder) buttons.get(1)).getIcon());
		assertTrue(((PanelBuilder) row.get(2)).isCollapsible());

		assertSame(model, view.getModel());
		assertSame(view, view.getSectionList().getHost());
		// The section list has the view as its host and also serves as the view's key.
		assertSame(view.getSectionList(), view.getViewKey());
		assertEquals(editors.getContent(), view.getActiveSection());

		view.onBind(BINDING);
		assertEquals("notes", view.getSectionMode());
		view.onUnbind(BINDING);
		// Unbinding resets the section mode to null.
		assertNull(view.getSectionMode());

		final Menu menu = new Menu();
		view.populateMenu(menu, DragMode.DEFAULT);
		assertEquals(List.of("action.toggle_insertion_layer_follows_cursor.name"), menu.getLabels());
		assertEquals(List.of("Layer 1"), menu.getActions());
		assertInstanceOf(SelectionDragHandle.class,
			view.createDragHandle(ItemKind.SELECTION, 0, 0, DragMode.DEFAULT, 0));
		// A null item kind yields no drag handle, whereas the SELECTION kind yields a
		// SelectionDragHandle.
		assertNull(view.createDragHandle(null, 0, 0, DragMode.DEFAULT, 0));

		// Showing the view refreshes each wrapper exactly once.
		view.onVisibilityChanged(true);
		assertEquals(1, sections.getRefreshCount());
		assertEquals(1, editors.getRefreshCount());

		final List<Object> items = new ArrayList<>();
		view.addDefaultItems(items);
		assertEquals(List.of(ItemKinds.DEFAULT), items);
	}
}
