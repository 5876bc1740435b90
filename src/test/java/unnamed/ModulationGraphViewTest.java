/*
 * Tests a modulation graph view by building node trees, showing the view at 1000 by 700 and
 * reading back what it displays. visibleTexts walks the components depth first and gathers
 * TextLabel text, skipping any hidden component together with its subtree. routeView finds the
 * first RouteView, and its node-to-view map gives each node's bounds in view coordinates for
 * presses and pixel checks.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.geom.Rect;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ModulationGraphViewTest
{
	private static List<String> visibleTexts(final UiComponent component)
	{
		final List<String> texts = new ArrayList<>();
		collectTexts(component, texts);
		return texts;
	}

	private static void collectTexts(final UiComponent component, final List<String> texts)
	{
		// Returning before visiting the children hides a whole subtree whenever its parent is
		// hidden.
		if (!component.isVisible())
			return;
		if (component instanceof TextLabel)
			texts.add(((TextLabel) component).getText());
		for (final UiComponent child : component.getChildren())
			collectTexts(child, texts);
	}

	private static RouteView routeView(final UiComponent component)
	{
		// Depth-first search that returns the first match, or null when there is no RouteView.
		if (component instanceof RouteView)
			return (RouteView) component;
		for (final UiComponent child : component.getChildren()) {
			final RouteView found = routeView(child);
			if (found != null)
				return found;
		}
		return null;
	}

	private static Rect boundsOf(final ModulationGraphView view, final GraphNode node)
	{
		// Bounds are converted to the whole view's coordinates, so the same rectangle serves for
		// presses and for reading pixels.
		return LayoutGeometry.boundsIn(routeView(view).getNodeViewMap().get(node), view);
	}

	@Test
	void showsSideLabelsAndSelectsTheClickedNode()
	{
		// osc sits on no side and holds a left cutoff source and a top amount node. The root also
		// has a right env source and a bottom filter with a right gate.
		final GraphNode root = new GraphNode(null, Side.NONE, "route");
		final NamedNode osc = new NamedNode(root, Side.NONE, "osc", "Osc");
		new SourceNode(osc, Side.LEFT, "cutoff", new RangedSource("Cutoff", new ValueRange(-1, 1)));
		new AmountNode(osc, Side.TOP, "amount", new Attenuator("Depth", new ValueRange(0, 1)));
		new SourceNode(root, Side.RIGHT, "env", new EnvelopeSource("Env", EnvelopeColor.ORANGE));
		final NamedNode filter = new NamedNode(root, Side.BOTTOM, "filter", "Filter");
		new SourceNode(filter, Side.RIGHT, "gate", new ToggleSource("Gate"));

		final ModulationGraphView view = ModulationGraphView.create(List.of(new RouteModel(300, 100, 10, root)), true);
		view.show(1000, 700);
		// With no selection, env shows with its envelope kind and the filter shows its title and
		// description, but the cutoff label under osc stays hidden.
		List<String> texts = visibleTexts(view);
		assertTrue(texts.containsAll(List.of("Env (Pitch)", "env.desc", "filter.title", "filter.desc")), texts::toString);
		assertFalse(texts.contains("Cutoff [±1.0]"));

		final Rect oscBounds = boundsOf(view, osc);
		// Pressing the centre of osc selects it, which shows its children's labels and hides
		// env's.
		view.press(oscBounds.getCenter().getX(), oscBounds.getCenter().getY());
		assertSame(osc, view.getSelectedNode());
		texts = visibleTexts(view);
		assertTrue(texts.containsAll(List.of("Cutoff [±1.0]", "amount.title")), texts::toString);
		// An attenuator's description adds a line giving its range in percent.
		assertTrue(texts.contains("amount.desc\nAttenuator range: 0% to 100%"));
		assertFalse(texts.contains("Env (Pitch)"));

		final BufferedImage image = view.render();
		final Rect filterBounds = boundsOf(view, filter);
		// Pixels 2 px inside each top-left corner. The unselected filter's badge is darker in the
		// blue channel than the background at (1,1), while the selected osc shows plain
		// background.
		final int badge = image.getRGB((int) filterBounds.getX() + 2, (int) filterBounds.getY() + 2);
		final int background = image.getRGB(1, 1);
		assertTrue((badge & 0xff) < (background & 0xff), "the name badge is darker than the background");
		assertEquals(background, image.getRGB((int) oscBounds.getX() + 2, (int) oscBounds.getY() + 2),
			"the selected node has no badge");

		// A press on empty background clears the selection and brings env's label back.
		view.press(1, 1);
		assertNull(view.getSelectedNode());
		assertTrue(visibleTexts(view).contains("Env (Pitch)"));
	}

	@Test
	void titlesAndDescriptionsFollowTheSourceKind()
	{
		final GraphNode root = new GraphNode(null, Side.NONE, "route");
		// The Hidden entry is flagged, so only Saw → osc 1 appears in the wave description.
		final ChoiceList choices = new ChoiceList(List.of(new ChoiceList.Entry("Saw", "osc 1", false),
			new ChoiceList.Entry("Hidden", "none", true)));
		new SourceNode(root, Side.LEFT, "a", new Attenuator("Amt", new ValueRange(-0.5, 1)));
		new SourceNode(root, Side.LEFT, "b", new RangedSource("Pitch", new ValueRange(0, 2)));
		new SourceNode(root, Side.LEFT, "c", new ChoiceSource("Wave", choices));
		new SourceNode(root, Side.LEFT, "d", new NoteExpressionSource("Pressure"));
		new SourceNode(root, Side.LEFT, "e", new ChainSource("Mod"));
		new SourceNode(root, Side.TOP, "f", new EnvelopeSource("Env", EnvelopeColor.PURPLE));
		new SourceNode(root, Side.TOP, "g", new EnvelopeSource("Env", EnvelopeColor.YELLOW));

		final ModulationGraphView view = ModulationGraphView.create(List.of(new RouteModel(300, 100, 10, root)), false);
		view.show(1000, 700);
		final List<String> texts = visibleTexts(view);
		// Attenuators show percent, ranged sources decimals, and choices "various options". Note
		// expression sources show just their name and chains get "Chain" appended. Envelope kinds
		// follow colour: purple Phase, yellow Logic, orange Pitch.
		assertTrue(texts.containsAll(List.of("Amt [-50% to 100%]", "Pitch [0.0 to 2.0]", "Wave [various options]",
			"Pressure", "Mod Chain", "Env (Phase)", "Env (Logic)", "c.desc\nSaw → osc 1")), texts::toString);
	}

	@Test
	void routeColumnIsScaledUpOnlyBelow120Grades()
	{
		// 119 and 120 sit on each side of the threshold: the route column is 24 wide below 120
		// grades and 16 wide at 120.
		for (final int grades : new int[] {119, 120}) {
			final GraphNode root = new GraphNode(null, Side.NONE, "route");
			final ModulationGraphView view = ModulationGraphView.create(
				List.of(new RouteModel(300, 100, grades, root)), false);
			view.show(1000, 700);
			assertEquals(grades < 120 ? 24 : 16, boundsOf(view, root).getWidth(), 1e-9);
		}
	}
}
