/*
 * Tests module registration. CommonAtoms.register fills a ModuleRegistry with float_core, which
 * depends on float_core_enums, and with float_common_atoms, which depends on float_core and nitro.
 * Registering a second time leaves the module list and entry counts as they were. FloatLibrary
 * does the same against a LibraryRegistry with a metadata dependency. Main.main prints one "name:
 * N entries" line per module, and the code-gen checks return their argument while register(null)
 * fails an assertion.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ModuleRegistrationTest
{
	/**
	 * Counts the entries whose pass count is exactly 3. The tests compare this with the entry
	 * count, so equal numbers mean every entry of the module reached three passes.
	 */
	private static long passedAll(final AtomModule module)
	{
		return module.getEntries().stream().filter(entry -> entry.getPassCount() == 3).count();
	}

	@Test
	void commonAtomsInstallFloatCoreNitroAndTheAtomsOnce()
	{
		final ModuleRegistry registry = new ModuleRegistry();
		CommonAtoms.register(registry);

		final AtomModule core = registry.findModule("float_core");
		assertEquals(976, core.getEntries().size());
		assertEquals(976, passedAll(core));
		assertEquals(List.of(registry.findModule("float_core_enums")), core.getDependencies());
		assertSame(registry, core.getRegistry());

		final AtomModule atoms = registry.findModule("float_common_atoms");
		assertEquals(169, atoms.getEntries().size());
		assertEquals(169, passedAll(atoms));
		assertEquals(List.of(core, registry.findModule("nitro")), atoms.getDependencies());
		assertEquals(DataAtomDefinition.DATA_HOST_TYPE, IndexedLookupAtom.INSTANCE.getHostType());
		assertEquals(VoiceAtomDefinition.VOICE_HOST_TYPE, NoteRangeFilterAtom.INSTANCE.getHostType());

		// Copied into a new list so the later comparison is against the state before
		// re-registration rather than a live view of the registry.
		final List<AtomModule> before = new ArrayList<>(registry.getModules());
		CommonAtoms.register(registry);
		FloatCoreModule.install(registry);
		assertEquals(before, new ArrayList<>(registry.getModules()));
		assertEquals(976, core.getEntries().size());
		// Registering into a second, fresh registry must not add another smoothing parameter to
		// the shared IndexedLookupAtom singleton, so its parameter list still holds just the one.
		CommonAtoms.register(new ModuleRegistry());
		assertEquals(List.of(IndexedLookupAtom.INSTANCE.getSmoothingParam()), IndexedLookupAtom.INSTANCE.getParameters());
	}

	@Test
	void floatLibraryRegistersMetadataAndItsEntries()
	{
		final LibraryRegistry registry = new LibraryRegistry();
		FloatLibrary.register(registry);

		final AtomModule library = registry.findModule("float_library");
		assertEquals(161, library.getEntries().size());
		assertEquals(161, passedAll(library));
		assertEquals(List.of(registry.lookup("metadata")), library.getDependencies());
		FloatLibrary.register(registry);
		// Two modules means metadata and float_library only, so the second register call added
		// nothing.
		assertEquals(2, registry.getModules().size());
	}

	@Test
	void startPrintsEachModuleWithItsEntryCount()
	{
		// The original stream is kept and put back in the finally block, so an exception from main
		// cannot leave the capture installed for later tests.
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try
		{
			Main.main(new String[0]);
		}
		finally
		{
			System.setOut(out);
		}
		// Only the count lines are compared, in printed order: each dependency (enums, nitro,
		// metadata) comes before the module that depends on it.
		assertEquals(List.of("float_core_enums: 0 entries", "float_core: 976 entries", "nitro: 0 entries",
				"float_common_atoms: 169 entries", "metadata: 0 entries", "float_library: 161 entries"),
			printed.toString().lines().filter(line -> line.endsWith(" entries")).toList());
	}

	@Test
	void codeGenChecksPassTheirStatusThroughAndGuardTheInstall()
	{
		assertTrue(FloatCoreModule.isCodeGenEnabled(true));
		assertFalse(FloatCoreModule.isCodeGenEnabled(false));
		assertTrue(FloatLibrary.isCodeGenAvailable(true));
		assertFalse(FloatLibrary.isCodeGenAvailable(false));
		assertTrue(CommonAtoms.checkCodeGen(true));
		assertFalse(CommonAtoms.checkCodeGen(false));

		// Both register methods reject a null registry through an assertion, not through a
		// NullPointerException.
		assertThrows(AssertionError.class, () -> CommonAtoms.register(null));
		assertThrows(AssertionError.class, () -> FloatLibrary.register(null));
	}
}
