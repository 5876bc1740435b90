/*
 * Tests view helpers. ColorPalette steps through its colours and wraps around, and nested push and
 * pop restore the index only when the outermost pop runs. Keyboard layouts map to icons by
 * ordinal, and the keyboard panel's octave tasks move the base note by 12. The inspector gives
 * each parameter widget a context menu, and it adds the filter toggle menu items only in
 * parameters mode.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;

class ViewHelpersTest
{
	@Test
	void colorPaletteCyclesAndRestoresOnTheOutermostPop()
	{
		assertEquals(9, ColorPalette.accentColors.size());
		assertEquals(26, ColorPalette.allColors.size());
		assertEquals(27, ColorPalette.allColorsPlus.size());

		// The palette starts at index 0, and next advances before returning, so the calls return
		// colours 1 and 2 and then wrap to 0.
		final List<RgbColor> colors = ColorPalette.accentColors.subList(0, 3);
		final ColorPalette palette = new ColorPalette(colors);
		assertSame(colors.get(1), palette.next());
		assertSame(colors.get(2), palette.next());
		assertSame(colors.get(0), palette.next());

		palette.push();
		palette.next();
		palette.push();
		palette.next();
		palette.pop();
		// push saved 0 and the two next calls moved the index to 1 and then 2. The inner pop keeps
		// 2 and the palette stays active, and the outer pop restores 0.
		assertEquals(2, palette.getIndex());
		assertTrue(palette.isActive());
		palette.pop();
		assertEquals(0, palette.getIndex());
		// A pop with no matching push fails an assertion, as does building a palette from an empty
		// list.
		assertThrows(AssertionError.class, palette::pop);
		assertThrows(AssertionError.class, () -> new ColorPalette(List.of()));
	}

	@Test
	void keyboardIconsAndOctaveTasks()
	{
		final OnscreenKeyboardView keyboard = new OnscreenKeyboardView();
		final String[] icons = {"piano", "octaves", "fourths", "drums"};
		// Each layout's icon is "onscreen_keyboard_" plus the name at its ordinal plus ".svg".
		for (final KeyboardLayout layout : KeyboardLayout.values())
			assertEquals(new SvgIconDescriptor("onscreen_keyboard_" + icons[layout.ordinal()] + ".svg"),
				keyboard.layoutIcons.getIconName(layout));

		final KeyboardPanel panel = new KeyboardPanel(keyboard);
		keyboard.setBaseNote(60);
		panel.octaveUp.run();
		// From 60, octaveUp gives 72, and two octaveDown calls give 72−24=48.
		assertEquals(72, keyboard.getBaseNote());
		panel.octaveDown.run();
		panel.octaveDown.run();
		assertEquals(48, keyboard.getBaseNote());
	}

	@Test
	void inspectorWidgetsGetTheirMenuAndTheFilterToggleShowsInParametersMode()
	{
		final InspectorPanel inspector = new InspectorPanel();
		final ParameterEntry entry = new ParameterEntry("Cutoff");
		final ParameterWidget widget = (ParameterWidget) inspector.widgetCreator.createWidget(entry);
		assertSame(entry, widget.entry);
		final ContextMenuSource menu = widget.getComponent().contextMenu;
		assertSame(entry, menu.menu.entry);
		// The widget's menu carries the same entry and the inspector's menu context.
		assertSame(inspector.getContext().getMenuContext(), menu.context);

		final ContextMenu none = new ContextMenu();
		inspector.menuItemProvider.addMenuItems(none);
		// With the default view settings the provider adds no items.
		assertTrue(none.getLabels().isEmpty());

		inspector.viewSettings = new InspectorViewSettings(InspectorMode.PARAMETERS);
		final ContextMenu menuItems = new ContextMenu();
		inspector.menuItemProvider.addMenuItems(menuItems);
		assertEquals(List.of("Filter", "Show only automated and modulated parameters."), menuItems.getLabels());
		// The second action is the automated-only filter object itself, not a wrapper around it.
		assertSame(inspector.viewSettings.getAutomatedOnlyFilter(), menuItems.getActions().get(1));
	}
}
