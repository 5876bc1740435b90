/*
 * Checks several model types: the SVF device's ordered elements, NumericDomain ids and bindings,
 * TrackAtom views over one payload, RootAtom loading and building from its default, field-copying
 * clone, and file names made from labels. Each test builds its own objects. The domain test,
 * however, sets a binding on a shared enum constant, and that state outlives the test.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.serial.InvalidDocumentException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.jupiter.api.Test;

class DeviceAndEntriesTest
{
	@Test
	void svfDeviceHasItsPortsAndParameters()
	{
		final SvfFilterDevice device = SvfFilterDevice.create();
		assertEquals("SVF", device.getName());
		final List<Object> elements = device.getElements();
		// The element order is fixed: input port, filter type choice, Freq, Gain, Q, Enable. The
		// outputs list holds just the output port, which is marked by the false flag.
		assertEquals(new PortFactory.Port(device, true), elements.get(0));
		final ChoiceList choices = ((ChoiceParameter) elements.get(1)).choices();
		assertEquals(List.of(FilterType.values()), choices.getEntries().stream().map(ChoiceList.Entry::getTarget).toList());

		final NumberParameter freq = (NumberParameter) elements.get(2);
		assertEquals("Freq", freq.getName());
		// Freq spans 20 to 20000 Hz with a default of 1000 in the pitch domain; like Gain and Q it
		// modulates in the linear domain.
		assertEquals(new NumberRange(20.0, 20000.0, 1000.0, NumericDomain.PITCH, NumericUnit.HERTZ, true), freq.getRange());
		assertSame(NumericDomain.LINEAR, freq.getModulationSettings().getDomain());
		final NumberParameter gain = (NumberParameter) elements.get(3);
		assertEquals(new NumberRange(-24.0, 24.0, 0.0, NumericDomain.DECIBEL, NumericUnit.DECIBEL, false), gain.getRange());
		assertSame(NumericDomain.LINEAR, gain.getModulationSettings().getDomain());
		final NumberParameter q = (NumberParameter) elements.get(4);
		// Q runs from 0.2 to 100 in the LOG10 domain, and its default is sqrt(2)/2, about 0.707.
		assertEquals(List.of("Q", 0.2, 100.0, Math.sqrt(2.0) / 2.0, NumericDomain.LOG10),
			List.of(q.getName(), q.getRange().min(), q.getRange().max(), q.getRange().defaultValue(), q.getRange().domain()));
		assertSame(NumericDomain.LINEAR, q.getModulationSettings().getDomain());
		final BooleanParameter enable = (BooleanParameter) elements.get(5);
		assertEquals("Enable", enable.getName());
		assertTrue(enable.getDefaultValue());

		assertEquals(6, elements.size());
		assertEquals(List.of(new PortFactory.Port(device, false)), device.getOutputs());
	}

	@Test
	void numericDomainIsLookedUpByIdAndResolvesItsNode()
	{
		final Map<Integer, NumericDomain> byId = new TreeMap<>();
		for (final NumericDomain domain : NumericDomain.values())
			assertEquals(null, byId.put(domain.getId(), domain));
		assertEquals(9, byId.size());
		assertSame(NumericDomain.LOG, byId.get(7));
		assertEquals(List.of(964, "float_core.numeric_domain", "log10"),
			List.of(NumericDomain.LOG10.getTypeId(), NumericDomain.LOG10.getSettingKey(), NumericDomain.LOG10.getLabel()));

		final ModelNode node = new ModelNode()
		{
		};
		final EnumBinding binding = () -> node;
		// setBinding changes the shared RECIPROCAL constant. getNode then resolves through the
		// binding's supplier and returns the node.
		NumericDomain.RECIPROCAL.setBinding(binding);
		assertSame(binding, NumericDomain.RECIPROCAL.getBinding());
		assertSame(node, NumericDomain.RECIPROCAL.getNode());
	}

	@Test
	void trackAtomViewsAreNewAtomsOnTheSamePayload()
	{
		final AtomPayload payload = new AtomPayload();
		final TrackAtom atom = TrackAtom.create(payload);
		assertTrue(atom.isInitialized());
		assertSame(payload, atom.getPayload());
		assertSame(payload, atom.getSource());
		assertSame(payload, atom.getRaw());
		// Each of the four calls yields a distinct TrackAtom that is already initialized and
		// refers to the same payload.
		for (final Object view : Arrays.asList(atom.getView(), atom.copyView(), atom.createRecord(), atom.createSnapshot()))
		{
			assertNotSame(atom, view);
			assertSame(payload, ((TrackAtom) view).getPayload());
			assertTrue(((TrackAtom) view).isInitialized());
		}
	}

	@Test
	void rootAtomLoadsRefreshesVisitsAndBuildsFromTheDefault() throws InvalidDocumentException
	{
		final RootAtom atom = RootAtom.create();
		assertTrue(atom.isInitialized());
		// A boolean entry keyed with the atom's own key loads true, while a bare DocumentNode is
		// rejected.
		atom.load(BooleanEntryDocument.of(atom.getKey(), true), null);
		assertTrue(atom.getValue());
		assertThrows(InvalidDocumentException.class, () -> atom.load(new DocumentNode(), null));

		// buildParams writes the default value false, not the loaded value true.
		final BooleanEntryDocument document = (BooleanEntryDocument) atom.buildParams(null);
		assertEquals(atom.getKey(), document.getKey());
		assertFalse(document.getValue());

		final List<Object> pairs = new ArrayList<>();
		// forEachEntry reports exactly one pair: the key and the current value, true.
		atom.forEachEntry(false, (key, value) -> pairs.addAll(List.of(key, value)));
		assertEquals(List.of(atom.getKey(), true), pairs);

		// refresh puts the value back to the default false.
		atom.refresh();
		assertFalse(atom.getValue());

		final List<Object> events = new ArrayList<>();
		atom.visit(events::add);
		assertSame(atom, ((EntryEvent) events.get(0)).getSource());
	}

	/**
	 * The fixture has a primitive field and a list field, so the clone test can show that both are
	 * copied and that the copy gets its own list.
	 */
	static class CopiedAtom extends AtomObject
	{
		int level;
		final List<String> names = new ArrayList<>();
	}

	@Test
	void abstractAtomCopiesFieldsIntoANewAtom()
	{
		final CopiedAtom atom = new CopiedAtom();
		atom.level = 3;
		atom.names.add("a");
		final CopiedAtom copy = (CopiedAtom) atom.clone();
		assertNotSame(atom, copy);
		assertEquals(3, copy.level);
		// The copy holds a separate list that contains the same element.
		assertNotSame(atom.names, copy.names);
		assertEquals(List.of("a"), copy.names);
		assertInstanceOf(CopiedAtom.class, atom.createBase());
		assertSame(AtomKind.DEFAULT, atom.getKind());
	}

	@Test
	void labeledAtomFileNameIsSafeAndDocumentModelIsComplete()
	{
		final LabeledAtom atom = CatalogAtom.create(null, "Drums: Kick/Snare?", "Kick", 1, 2, null);
		// Colons, slashes and question marks each become an underscore while spaces stay, so
		// "Drums: Kick/Snare?" becomes "Drums_ Kick_Snare_".
		assertEquals("Drums_ Kick_Snare_", atom.getFileName());

		assertTrue(DocumentFactoryModel.create().getModel());
	}
}
