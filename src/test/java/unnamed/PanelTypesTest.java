/*
 * Checks three panel singletons. Each id resolves through forId to the type's INSTANCE, and setup
 * or initialize fills in supertypes, properties and the configured state. Factory methods return a
 * new object on each call, while the shared accessors return one widget. PanelTheme.create puts
 * its styles into the theme's "Default" style sheet.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;

class PanelTypesTest
{
	@Test
	void pitchDataDisplayPanelRegistersItsItemType()
	{
		final PitchDataDisplayPanel type = PitchDataDisplayPanel.INSTANCE;
		assertSame(type, PanelItemDescriptor.forId(3436));
		assertEquals("display_pitch_data_array_panel_item", type.getName());
		// Called before the supertype and property reads that follow it.
		type.setup();
		assertEquals(List.of(PanelItemDescriptor.INSTANCE), type.getSuperTypes());
		assertEquals(Boolean.TRUE, type.getProperty("not_engine"));
		assertInstanceOf(PitchDataDisplayItem.class, type.getDefaultPanelItem());
		assertInstanceOf(PitchDataDisplayItem.class, type.getDefaultNode());
		// Each newPanelItem call builds a separate item, unlike the default item and node.
		assertNotSame(type.newPanelItem(), type.newPanelItem());
	}

	@Test
	void phasemodPanelTypeRegistersOneSharedWidget()
	{
		final PhasemodPanelType type = PhasemodPanelType.INSTANCE;
		assertSame(type, PanelWidgetType.forId(2660));
		assertEquals("phasemod_oscillator_bank_atom_device_panel_widget", type.getName());
		type.initialize();
		assertTrue(type.isConfigured());
		// getPanelWidget, getWidget and getComponent all hand back this one shared instance,
		// whereas createWidget and createComponent build a new widget each time.
		final PhasemodPanelWidget shared = PhasemodPanelWidget.getInstance();
		assertSame(shared, type.getPanelWidget());
		assertSame(shared, type.getWidget());
		assertSame(shared, type.getComponent());
		assertNotSame(type.createWidget(), type.createWidget());
		assertNotSame(shared, type.createComponent());
	}

	@Test
	void panelThemeAppliesItsStylesToTheDefaultSheet()
	{
		final Theme theme = new Theme();
		final PanelTheme panelTheme = PanelTheme.create(theme);
		final IStyleSheet sheet = theme.getStyleSheets().getSheet("Default");
		// The root style is the very object stored under "Panel body", not a copy of it.
		assertSame(panelTheme.getRootStyle(), sheet.getStyle("Panel body"));
		assertEquals("Light Text", sheet.getStyle("Light Text").getName());
	}
}
