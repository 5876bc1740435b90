/*
 * Covers small model services: enum descriptors with one-time binding, a guarded rule, a device
 * decoder, an empty cursor, a descriptor-based source and the value factories. Each test builds
 * its collaborators as anonymous classes or lambdas, so the assertions show exactly what each
 * service reads from them. The guarded rule gets its checks through a lookup by RuleKind that the
 * helper supplies.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.io.ClipSource;
import com.drarovan.flt.document.core.master.device.DeviceDecodeResult;
import com.drarovan.flt.document.core.master.device.DeviceHolder;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

/** The enum descriptors, the guarded file rule, the device decoder, the empty cursor, the sources and the value factories. */
class ModelServicesTest
{
	@Test
	void enumValuesNameTheirIdsAndBindOnce()
	{
		// Ids follow declaration order from 0, and labels are lower-case names.
		assertEquals(List.of(0, 1, 2), Arrays.stream(NoteLatchMode.values()).map(NoteLatchMode::getId).toList());
		assertEquals(List.of("chord", "toggle", "velocity"), Arrays.stream(NoteLatchMode.values()).map(NoteLatchMode::getLabel).toList());
		assertEquals(List.of(3517, "float_core.note_latch_mode"), List.of(NoteLatchMode.TOGGLE.getTypeId(), NoteLatchMode.TOGGLE.getSettingKey()));
		// A binding can be set once per constant, and a second setBinding throws AssertionError.
		// Enum constants live for the whole JVM run, so a binding set here stays set for any later
		// test.
		final ModelNode node = new ModelNode() {};
		final EnumBinding binding = () -> node;
		NoteLatchMode.VELOCITY.setBinding(binding);
		assertSame(binding, NoteLatchMode.VELOCITY.getBinding());
		// getNode is answered through the bound EnumBinding.
		assertSame(node, NoteLatchMode.VELOCITY.getNode());
		assertThrows(AssertionError.class, () -> NoteLatchMode.VELOCITY.setBinding(binding));

		assertEquals(List.of("follow_selection", "first_device", "first_instrument", "first_audio_effect", "first_instrument_or_device",
			"last_device"), Arrays.stream(CursorFollowMode.values()).map(CursorFollowMode::getKey).toList());
		assertEquals(List.of(5, 2007, "float_core.control_surface_device_cursor_follow_mode"), List.of(CursorFollowMode.LAST_DEVICE.getId(),
			CursorFollowMode.LAST_DEVICE.getTypeId(), CursorFollowMode.LAST_DEVICE.getTypeKey()));
		final DisplayLabel label = new DisplayLabel() {};
		final EnumValueOwner owner = () -> label;
		// bindOwner follows the same once-only rule, and getDisplayLabel is answered through the
		// owner.
		CursorFollowMode.FIRST_AUDIO_EFFECT.bindOwner(owner);
		assertSame(owner, CursorFollowMode.FIRST_AUDIO_EFFECT.getOwner());
		assertSame(label, CursorFollowMode.FIRST_AUDIO_EFFECT.getDisplayLabel());
		assertThrows(AssertionError.class, () -> CursorFollowMode.FIRST_AUDIO_EFFECT.bindOwner(owner));
	}

	/**
	 * Builds a rule source over path and target and asks a GuardedRangeRule whether it applies.
	 * HIDDEN is true for names starting with a dot and TO_LOCAL_FILE for paths starting with a
	 * slash. REQUIRE_LOCAL_FILE always answers false, but it is put in the attributes when
	 * requiresLocal is set.
	 */
	private static boolean applies(final String path, final String target, final boolean requiresLocal)
	{
		final Map<RuleKind, RuleCheck> checks = new EnumMap<>(RuleKind.class);
		checks.put(RuleKind.HIDDEN, candidate -> candidate.startsWith("."));
		checks.put(RuleKind.REQUIRE_LOCAL_FILE, candidate -> false);
		checks.put(RuleKind.TO_LOCAL_FILE, candidate -> candidate.startsWith("/"));
		final RuleSource source = new RuleSource()
		{
			public String getPath() { return path; }
			public String getTargetPath() { return target; }
			public java.util.Collection getAttributes() { return requiresLocal ? List.of(checks.get(RuleKind.REQUIRE_LOCAL_FILE)) : List.of(); }
		};
		return new GuardedRangeRule("guard", source, (kind, name) -> checks.get(kind)).shouldApply();
	}

	@Test
	void guardedRuleAppliesForEachOfItsChecks()
	{
		// The rule applies for a hidden path, for attributes carrying the require-local check, or
		// for a local target. A plain path with a remote target and no attributes does not apply.
		assertTrue(applies(".cache", "http://host/a", false));
		assertTrue(applies("a", "http://host/a", true));
		assertTrue(applies("a", "/home/a", false));
		assertFalse(applies("a", "http://host/a", false));
	}

	@Test
	void deviceDecoderHandlesDeviceContentOnly()
	{
		// The decoder accepts a source only when it yields DeviceContent, and it wraps the
		// holder's device in a DeviceDecodeResult. An object that is not a DeviceHolder decodes to
		// null, and unsupportedDecode throws.
		final AbstractDeviceDecoder decoder = DeviceCodecFactory.create();
		final DeviceContent content = new DeviceContent() {};
		final ClipSource source = () -> content;
		assertTrue(decoder.canHandle(source));
		assertFalse(decoder.canHandle(() -> "text"));
		assertFalse(decoder.acceptsNullValue(null));
		final Object device = new Object();
		final DeviceHolder holder = () -> device;
		assertSame(device, ((DeviceDecodeResult) decoder.decode(holder, source, null)).getDevice());
		assertNull(decoder.decode(content, source, null));
		assertThrows(IllegalStateException.class, () -> decoder.unsupportedDecode(holder, source, null));
	}

	@Test
	void emptyCursorAcceptsNothingAndHasNoItem()
	{
		// An empty cursor rejects nodes, reports empty with no entry or selection, and throws
		// AssertionError when asked to create commands.
		final EmptyCursorBase cursor = EmptyCursor.create(new CursorHost() {});
		assertFalse(cursor.accepts(new com.drarovan.ramona.core.ModelNode() {}));
		assertTrue(cursor.isEmpty());
		assertNull(cursor.getEntry());
		assertNull(cursor.getSelection());
		assertThrows(AssertionError.class, () -> cursor.createBaseCommand(null));
		assertThrows(AssertionError.class, cursor::createCommandGroup);
	}

	@Test
	void descriptorSourcePresentsItsHandleOrNothing()
	{
		// Both names come from the supplier. createPresenter gives a PresenterHandle when its flag
		// is true and the shared EmptyPresenter when it is false. The four-argument overload
		// throws IllegalStateException.
		final DescriptorBasedSource source = DescriptorSource.create(() -> "Devices");
		assertEquals(List.of("Devices", "Devices"), List.of(source.getName(), source.nameFor(new ItemContext())));
		assertInstanceOf(PresenterHandle.class, source.createPresenter(new ViewContext() {}, true));
		assertSame(EmptyPresenter.getInstance(), source.createPresenter(new ViewContext() {}, false));
		assertThrows(IllegalStateException.class, () -> source.createPresenter(null, null, null, true));
	}

	@Test
	void valueFactoriesCreateValuesAndProxies()
	{
		// ValueFactory asks the spec's source for the value of the spec's key. This source answers
		// only for that exact key object.
		final ValueKey key = new ValueKey() {};
		final ValueNode value = new ValueNode() {};
		final ValueSource values = new ValueSource()
		{
			public ValueNode createValue(final ValueKey asked) { return asked == key ? value : null; }
		};
		final ValueSpec spec = new ValueSpec()
		{
			public ValueKey getKey() { return key; }
			public Object getSource() { return values; }
		};
		assertSame(value, ValueFactory.getInstance().createValue(spec));

		// resolveTemplate returns a given DefaultValueProxy unchanged and reads from the atom when
		// there is no template. Any other template is copied into a new proxy with the template's
		// values, not the atom's.
		final DefaultValueFactory factory = DefaultValueFactory.create();
		assertTrue(factory.isFinished());
		assertSame(DefaultValueProxy.class, factory.getElementClass());
		final ValueAtom atom = new ValueAtom()
		{
			public double getValue() { return 0.25; }
			public double getDefaultValue() { return 0.5; }
		};
		final DefaultValueProxy own = DefaultValueProxy.create();
		assertSame(own, factory.resolveTemplate(atom, own));
		final ValueProxy fromAtom = factory.resolveTemplate(atom, null);
		assertEquals(List.of(0.25, 0.5), List.of(fromAtom.getValue(), fromAtom.getDefaultValue()));
		final ValueProxy other = new ValueProxy()
		{
			public double getValue() { return 0.75; }
			public double getDefaultValue() { return 1.0; }
		};
		final ValueProxy fromProxy = factory.resolveTemplate(atom, other);
		assertNotSame(other, fromProxy);
		assertEquals(List.of(0.75, 1.0), List.of(fromProxy.getValue(), fromProxy.getDefaultValue()));
	}
}
