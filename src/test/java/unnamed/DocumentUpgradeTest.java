/*
 * Checks two upgrade steps on serialized data: the decimal value serializer, which regroups the
 * flat settings of a decimal value atom block, and a file version upgrade that records its id in a
 * context. The atom() helper builds a fresh block with all seven expected elements, so each test
 * can break exactly one of them. The same block is passed as both source and target of the
 * serializer's upgrade, so its changes are read back from that one block.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.base.serial.PropertyKey;
import com.drarovan.base.serial.TypeId;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The upgrades of serialized documents. */
class DocumentUpgradeTest
{
	private static PropertyKey key(final String name)
	{
		return new PropertyKey(name);
	}

	/**
	 * Builds a block typed as the decimal value atom with six settings plus the value itself; the
	 * two domain settings are DomainValue elements and the rest FloatValue, and the mistyped case
	 * below depends on that typing.
	 */
	private static PropertyBlock atom()
	{
		final PropertyBlock atom = new PropertyBlock(new TypeId(0, "float_core.decimal_value_atom"));
		atom.add(new FloatValue(key("min"), 0));
		atom.add(new FloatValue(key("max"), 1));
		atom.add(new DomainValue(key("domain"), "linear"));
		atom.add(new DomainValue(key("engine_domain"), "linear"));
		atom.add(new FloatValue(key("unit"), 0));
		atom.add(new FloatValue(key("edit_style"), 0));
		atom.add(new FloatValue(key("value"), 0.5));
		return atom;
	}

	@Test
	void decimalValueMovesItsValueSettingsIntoAValueTypeBlock() throws Exception
	{
		final PropertyBlock atom = atom();
		// References taken before the upgrade let the assertions below show that the same element
		// objects end up in the new block rather than copies.
		final PropertyElement min = atom.get(key("min"));
		final PropertyElement unit = atom.get(key("unit"));
		new DecimalValueSerializer().upgrade(atom, atom);

		final PropertyBlock valueType = assertInstanceOf(PropertyBlock.class, atom.get(key("value_type")));
		assertEquals("float_core.decimal_value_type", valueType.getType().name());
		// The value type block must carry a UUID property with a non-null value even though the
		// atom held none.
		assertNotNull(assertInstanceOf(UuidProperty.class, valueType.get(key("UUID"))).getValue());
		// Each of the six settings must leave the atom and appear in the value type block, while
		// the value element stays on the atom.
		for (final String name : List.of("min", "max", "domain", "engine_domain", "unit", "edit_style"))
		{
			assertNull(atom.get(key(name)));
			assertNotNull(valueType.get(key(name)));
		}
		assertSame(min, valueType.get(key("min")));
		assertSame(unit, valueType.get(key("unit")));
		assertNotNull(atom.get(key("value")));
	}

	@Test
	void aMissingOrMistypedElementStopsTheUpgrade()
	{
		final PropertyBlock missing = atom();
		// Dropping one required setting must make the upgrade throw
		// MissingPropertyElementException.
		missing.remove(missing.get(key("edit_style")));
		assertThrows(MissingPropertyElementException.class, () -> new DecimalValueSerializer().upgrade(missing, missing));

		final PropertyBlock mistyped = atom();
		// Putting a domain value under max, where atom() has a float, must raise the element type
		// error.
		mistyped.put(key("max"), new DomainValue(key("max"), "log"));
		assertThrows(IncorrectPropertyElementTypeException.class, () -> new DecimalValueSerializer().upgrade(mistyped, mistyped));
	}

	@Test
	void fileVersionUpgradeAddsItsId()
	{
		final UpgradeContext source = new UpgradeContext();
		final UpgradeContext target = new UpgradeContext();
		// The id goes to the target context only; the source context stays empty.
		new FileVersionUpgrade().upgrade(source, target);
		assertEquals(List.of(3842), target.getIds());
		assertEquals(List.of(), source.getIds());
	}
}
