/*
 * Builds plug-in device records by hand in native byte order and wraps them in a
 * NativeMemoryBlock, then decodes them with PluginDeviceRecord. Records are consumed one after
 * another from the block's buffer: skipping the first and reading the second leaves nothing
 * remaining. A read-only record has no state byte, and a record whose container id is missing from
 * the ReaderContext fails in both read and skip with FileFormatException.
 * PluginDeviceProxy.forDevice picks the proxy class by the kind of id and refuses any other kind.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.flt.device.IntPluginDeviceId;
import com.drarovan.flt.device.PluginDeviceId;
import com.drarovan.flt.device.UidPluginDeviceId;

import org.junit.jupiter.api.Test;

/** Plug-in device records read and skipped; proxies for plug-in ids. */
class PluginDeviceTest
{
	/**
	 * Only container id 7 maps to a plug-in file, so a record naming any other container has no
	 * file to resolve.
	 */
	private static final ReaderContext CONTEXT = new ReaderContext(Map.of(7L, new File("/plugins/Synth.clap")));

	/**
	 * Writes one record: long container, byte 1, int 42 (parameter count), int 3 (slot count), a
	 * state byte 1 unless readOnly, then four ints: architecture ordinal, architecture flags, 1
	 * and type. That is 34 bytes, or 33 when read-only.
	 */
	private static void record(final ByteBuffer out, final long container, final boolean readOnly, final int flags, final int type)
	{
		out.putLong(container).put((byte) 1).putInt(42).putInt(3);
		if (!readOnly)
			out.put((byte) 1);
		out.putInt(Architecture.X64.ordinal()).putInt(flags).putInt(1).putInt(type);
	}

	/**
	 * Copies only the bytes written so far, up to the buffer position, so the block ends exactly
	 * where the last record ends and the later hasRemaining check can prove that everything was
	 * consumed.
	 */
	private static NativeMemoryBlock block(final ByteBuffer data)
	{
		return new NativeMemoryBlock(java.util.Arrays.copyOf(data.array(), data.position()));
	}

	@Test
	void readsARecordAfterSkippingOne() throws FileFormatException
	{
		final ByteBuffer data = ByteBuffer.allocate(128).order(ByteOrder.nativeOrder());
		record(data, 7L, false, 0, 0);
		// The second record sets the ARM64 bit in its flags and uses type 2, which is what the
		// assertions below check against.
		record(data, 7L, false, 1 << Architecture.ARM64.bitIndex(), 2);
		final NativeMemoryBlock block = block(data);
		// Skipping through a separate record object advances the shared block, so the next record
		// reads the second entry.
		new PluginDeviceRecord(CONTEXT, block, false).skip();
		final PluginDeviceRecord device = new PluginDeviceRecord(CONTEXT, block, false);
		device.read();

		assertTrue(device.isInitialized());
		assertEquals(List.of(42, new SlotCount(3)), List.of(device.getParameterCount(), device.getSlotCount()));
		// True because the state byte 1 was written for this non-read-only record.
		assertTrue(device.getCachedState());
		assertEquals(Architecture.X64, device.getArchitecture());
		// X64 is supported as the record's own architecture, ARM64 through the flag bit, and X86
		// through neither.
		assertTrue(device.supportsArchitecture(Architecture.X64));
		assertTrue(device.supportsArchitecture(Architecture.ARM64));
		assertFalse(device.supportsArchitecture(Architecture.X86));
		assertEquals("Separate", device.getModeName());
		// Type 2 decodes to "Note FX", and type 1 decodes to "Audio FX" in the next test.
		assertEquals("Note FX", device.getTypeName());
		assertEquals("Synth.clap", device.getPluginName());
		assertSame(device, ((PluginFileEntry) device.createEntry("Synth", new EntryContext())).getDevice());
		assertFalse(block.getBuffer().hasRemaining());
		final AppInstallation installation = device.createInstallation();
		assertEquals(List.of("Synth.clap", new File("/plugins/Synth.clap")),
			List.of(installation.getDisplayName(), installation.getExecutable()));
	}

	@Test
	void readOnlyRecordHasNoStateFlagAndContainerIsRequired() throws FileFormatException
	{
		final ByteBuffer data = ByteBuffer.allocate(128).order(ByteOrder.nativeOrder());
		record(data, 7L, true, 0, 1);
		final PluginDeviceRecord device = new PluginDeviceRecord(CONTEXT, block(data), true);
		device.read();
		assertEquals("Audio FX", device.getTypeName());
		// A read-only record stores no state byte, so asking for the cached state trips an
		// assertion.
		assertThrows(AssertionError.class, device::getCachedState);

		final ByteBuffer outside = ByteBuffer.allocate(128).order(ByteOrder.nativeOrder());
		// Container 0 is absent from CONTEXT, which makes both decoding paths fail.
		record(outside, 0L, true, 0, 0);
		assertThrows(FileFormatException.class, () -> new PluginDeviceRecord(CONTEXT, block(outside), true).read());
		assertThrows(FileFormatException.class, () -> new PluginDeviceRecord(CONTEXT, block(outside), true).skip());
	}

	@Test
	void proxyForEachKindOfId()
	{
		final PluginDeviceProxy intProxy = PluginDeviceProxy.forDevice(new IntPluginDeviceId(1234), "Synth");
		assertEquals(1234, ((IntPluginDeviceId) assertInstanceOf(IntPluginDeviceProxy.class, intProxy).getDevice()).getIntId());
		assertEquals("Synth", intProxy.getPluginName());
		final PluginDeviceProxy uidProxy = PluginDeviceProxy.forDevice(new UidPluginDeviceId("ABCD"), "Delay");
		assertEquals("ABCD", ((UidPluginDeviceId) assertInstanceOf(UidPluginDeviceProxy.class, uidProxy).getDevice()).getUid());
		// An anonymous id that is neither the int kind nor the uid kind has no proxy, so forDevice
		// throws.
		assertThrows(IllegalStateException.class, () -> PluginDeviceProxy.forDevice(new PluginDeviceId() { }, "Other"));
	}
}
