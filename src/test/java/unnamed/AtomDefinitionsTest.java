/*
 * Checks the singleton atom definitions: their fixed names, ids, categories and model classes, the
 * parameter definitions they expose, and their access to a component's fields by numeric id. The
 * first test reads each INSTANCE's identity and factory methods. The other two call the generic
 * accessors against a real model object, with a listener that records each notification. Both
 * expect IllegalArgumentException for an id the atom does not own, or for an id whose field has a
 * different type than the accessor.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class AtomDefinitionsTest
{
	@Test
	void atomDefinitionsGiveTheirIdentityAndNewInstances()
	{
		final BiquadFilterAtom biquad = BiquadFilterAtom.INSTANCE;
		assertEquals("biquad_filter_atom", biquad.getName());
		assertEquals(353, biquad.getId());
		assertEquals("filter", biquad.getCategory());
		assertSame(BiquadFilterNode.class, biquad.getDeviceClass());
		// createInstance builds a new BiquadFilterNode on each call, while createDefault returns
		// the shared default instance itself.
		assertInstanceOf(BiquadFilterNode.class, biquad.createInstance());
		assertNotSame(biquad.createInstance(), biquad.createInstance());
		assertSame(BiquadFilterNode.defaultInstance(), biquad.createDefault());

		final BeatTimeConversionAtom beatTime = BeatTimeConversionAtom.INSTANCE;
		// Name, id, category and class are compared as one list, so a mismatch shows all four
		// values at once.
		assertEquals(List.of("beattime_to_time_atom", 327, "conversion", BeatTimeToTimeNode.class),
			List.of(beatTime.getName(), beatTime.getId(), beatTime.getCategory(), beatTime.getDeviceClass()));
		assertInstanceOf(BeatTimeToTimeNode.class, beatTime.createInstance());

		final NoteRangeFilterAtom noteRange = NoteRangeFilterAtom.INSTANCE;
		assertEquals(List.of("note_range_filter_atom", 407, "voice_logic", NoteRangeFilter.class),
			List.of(noteRange.getName(), noteRange.getId(), noteRange.getCategory(), noteRange.getAtomClass()));
		// getModel returns the shared NoteRangeFilter default itself, while instantiate builds a
		// new filter.
		assertSame(NoteRangeFilter.getDefault(), noteRange.getModel());
		assertInstanceOf(NoteRangeFilter.class, noteRange.instantiate());

		final IndexedLookupAtom lookup = IndexedLookupAtom.INSTANCE;
		assertEquals(List.of("indexed_lookup_table_atom", 344, "data", IndexedLookupTable.class),
			List.of(lookup.getName(), lookup.getId(), lookup.getCategory(), lookup.getAtomClass()));
		// instantiate must not hand out the shared default table.
		assertNotSame(IndexedLookupTable.getDefault(), lookup.instantiate());
		final BooleanParameterDefinition smoothing = lookup.getSmoothingParam();
		// getSmoothingParam returns the same definition object on each call; its id 5316 is the
		// one the field-access test below addresses.
		assertSame(smoothing, lookup.getSmoothingParam());
		assertEquals(List.of("output_smoothing", 5316, true), List.of(smoothing.getName(), smoothing.getId(), smoothing.getDefaultValue()));

		final CueMarkerPropertiesAtom cue = CueMarkerPropertiesAtom.INSTANCE;
		assertEquals(List.of("arranger_cue_marker_properties", 2069, "properties", CueMarkerProperties.class),
			List.of(cue.getName(), cue.getId(), cue.getCategory(), cue.getDeviceClass()));
		assertInstanceOf(CueMarkerProperties.class, cue.createInstance());
		assertInstanceOf(CueMarkerProperties.class, cue.createModel());
		// The cue atom's item references are expected to be weak.
		assertEquals(ReferenceStrength.WEAK, cue.items().getStrength());
		final List fields = new ArrayList();
		// populateParams appends the atom's parameter definitions in a fixed order: label, color,
		// then the color-mixed flag, with ids 7531, 7532 and 7533.
		cue.populateParams(fields);
		assertEquals(List.of(cue.label(), cue.color(), cue.isColorMixed()), fields);
		assertEquals(List.of(7531, 7532, 7533), List.of(cue.label().getId(), cue.color().getId(), cue.isColorMixed().getId()));
		// The color defaults to opaque black: all three channels zero and alpha one.
		assertEquals(new RGBAColor(0.0F, 0.0F, 0.0F, 1.0F), cue.color().getDefaultValue());
		// The not_engine attribute is set both on the color parameter and on the atom itself.
		assertEquals(Boolean.TRUE, cue.color().getAttribute("not_engine"));
		assertEquals(Boolean.TRUE, cue.getAttribute("not_engine"));

		final StackPanelItemAtom stack = StackPanelItemAtom.INSTANCE;
		assertEquals(List.of("stack_panel_item_widget", 2758, "core/device/panel", StackPanelItem.class),
			List.of(stack.getName(), stack.getId(), stack.getCategory(), stack.getDeviceClass()));
		assertInstanceOf(StackPanelItem.class, stack.createInstance());
		// The param set is a ContainedObjectField that the atom keeps, so repeated getParamSet
		// calls return the same object.
		final ContainedObjectField container = (ContainedObjectField) stack.getParamSet();
		assertSame(container, stack.getParamSet());
		assertEquals(List.of(8919, "float_core.stack_panel_item", true),
			List.of(container.getId(), container.getTypeKey(), container.getAttribute("not_engine")));

		final NumericUnitAtom units = NumericUnitAtom.INSTANCE;
		assertEquals(List.of("numeric_unit", 951), List.of(units.getName(), units.getId()));
		// There is one enum entry per NumericUnit constant, in ordinal order, so the HERTZ entry
		// sits at HERTZ.ordinal() and is labelled Hz.
		assertEquals(NumericUnit.values().length, units.getEntries().size());
		final EnumEntry hertz = units.getEntries().get(NumericUnit.HERTZ.ordinal());
		assertEquals(List.of(NumericUnit.HERTZ, "Hz"), List.of(hertz.getValue(), hertz.getLabel()));
	}

	@Test
	void indexedLookupFieldAccessById()
	{
		final IndexedLookupAtom atom = IndexedLookupAtom.INSTANCE;
		final IndexedLookupTable table = new IndexedLookupTable();
		// The table is passed as its AtomComponent type, so the atom's generic accessors are
		// exercised rather than the table's own setter.
		final com.drarovan.ramona.core.AtomComponent component = table;
		final List<Object> events = new ArrayList<>();
		final EventListener listener = events::add;
		// The listener is registered for field id 5316, the output_smoothing parameter.
		atom.applyListener(component, 5316, listener);

		// applyBool sets the value without notifying, so the event list is still empty afterwards.
		atom.applyBool(component, 5316, false);
		assertFalse(atom.readBool(component, 5316));
		assertEquals(List.of(), events);

		// writeBool stores the value and notifies, passing the table itself as the event.
		atom.writeBool(component, 5316, true);
		assertTrue(table.isOutputSmoothing());
		assertEquals(List.of(table), events);

		// storeBool also notifies, which brings the count to two.
		atom.storeBool(component, 5316, false);
		assertFalse(atom.readBool(component, 5316));
		assertEquals(2, events.size());

		atom.removeListener(component, 5316, listener);
		// Once the listener is removed, a further write adds no event.
		atom.writeBool(component, 5316, true);
		assertEquals(2, events.size());

		// Id 1 belongs to no field of this atom, so both reading and writing reject it.
		assertThrows(IllegalArgumentException.class, () -> atom.readBool(component, 1));
		assertThrows(IllegalArgumentException.class, () -> atom.writeBool(table, 1, true));
	}

	@Test
	void cueMarkerFieldAccessById()
	{
		final CueMarkerPropertiesAtom atom = CueMarkerPropertiesAtom.INSTANCE;
		final CueMarkerProperties properties = new CueMarkerProperties();
		// The same properties object is viewed both as PropertyRecord and as CoreRecord; the calls
		// below mix the two views to show that either one reaches the same fields.
		final PropertyRecord record = properties;
		final com.drarovan.ramona.core.CoreRecord core = properties;
		final List<Object> told = new ArrayList<>();
		final FieldListener listener = (source, oldValue, newValue) -> told.add(newValue);
		// Ids 3834 and 4807 reach the base text and the base flag, as the getters at the end of
		// this block confirm.
		for (final int id : new int[] {3834, 7531})
			atom.addStringListener(record, id, listener);
		for (final int id : new int[] {4807, 7533})
			atom.addBooleanListener(core, id, listener);
		atom.addColorListener(core, 7532, listener);

		// The write methods store values without notifying, so told stays empty after all three.
		atom.writeString(record, 7531, "raw");
		atom.writeBoolean(record, 7533, true);
		atom.writeColor(core, 7532, new RGBAColor(1.0F, 0.0F, 0.0F, 1.0F));
		assertEquals(List.of("raw", true, new RGBAColor(1.0F, 0.0F, 0.0F, 1.0F)),
			List.of(atom.getString(record, 7531), atom.getBoolean(core, 7533), atom.getColor(core, 7532)));
		assertEquals(List.of(), told);

		// Both the change and the set methods notify with the new value. The seven calls yield six
		// events, because setting the color to the same blue a second time adds none.
		atom.changeString(core, 3834, "base");
		atom.setString(core, 7531, "Intro");
		atom.changeString(core, 7531, "Verse");
		atom.changeBoolean(core, 4807, true);
		atom.changeBoolean(core, 7533, false);
		final RGBAColor blue = new RGBAColor(0.0F, 0.0F, 1.0F, 1.0F);
		atom.changeColor(core, 7532, blue);
		atom.setColor(core, 7532, blue);
		assertEquals(List.of("base", "Intro", "Verse", true, false, blue), told);
		assertEquals(List.of("base", "Verse", true, false, blue), List.of(properties.getBaseText(),
			properties.getLabel(), properties.isBaseFlag(), properties.isColorMixed(), properties.getColor()));

		// Listeners can be removed through either view. The following sets add no events, so the
		// count stays at six.
		atom.removeStringListener(core, 7531, listener);
		atom.removeBooleanListener(record, 4807, listener);
		atom.removeColorListener(core, 7532, listener);
		atom.setString(record, 7531, "Outro");
		atom.setBoolean(core, 4807, false);
		atom.setColor(core, 7532, new RGBAColor(0.0F, 1.0F, 0.0F, 1.0F));
		assertEquals(6, told.size());

		assertThrows(IllegalArgumentException.class, () -> atom.getString(record, 1));
		// The field's type must match the accessor: 7531 is a string field, so setBoolean and
		// getColor fail on it, and 4807 is a boolean field, so changeString fails.
		assertThrows(IllegalArgumentException.class, () -> atom.setBoolean(core, 7531, true));
		assertThrows(IllegalArgumentException.class, () -> atom.changeString(core, 4807, "x"));
		assertThrows(IllegalArgumentException.class, () -> atom.getColor(core, 7531));
	}
}
