/*
 * Checks ExtensionDescriptor, which reads a ControllerExtensionDefinition, validates its values on
 * construction, creates the extension for a host, and exposes the help file and the fonts, images
 * and docs folders of the extension's source. The nested Definition is a stub whose mutable fields
 * let each test break one value, and source() wraps a file and one resource as an ExtensionSource.
 * With a null source, the descriptor has no help file until a path is set, and its fonts folder is
 * null. With a source, the folders are read from the file as a zip archive, and a file that is not
 * an archive still yields folders that report nothing at their root.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.io.ReadableResource;
import com.drarovan.extension.api.PlatformType;
import com.drarovan.extension.controller.AutoDetectionMidiPortNamesList;
import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.ControllerExtensionDefinition;
import com.drarovan.extension.controller.HardwareDeviceMatcher;
import com.drarovan.extension.controller.HardwareDeviceMatcherList;
import com.drarovan.extension.controller.api.ControllerHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExtensionDescriptorTest
{
	/** A definition as an extension writes it; the fields let each test break one item. */
	static class Definition extends ControllerExtensionDefinition
	{
		UUID id = UUID.fromString("6c2d1f4e-0000-4000-8000-000000000001");
		String name = "Pad Controller";
		String author = null;
		int midiInPorts = 2;
		String helpFilePath = null;
		/**
		 * When set, getVersion throws this instead of returning, so the descriptor's handling of a
		 * failing getter can be checked.
		 */
		RuntimeException versionError = null;
		final HardwareDeviceMatcher matcher = new HardwareDeviceMatcher() {};
		final ControllerExtension extension = new ControllerExtension() {};
		/**
		 * Records the host passed to createInstance, so a test can confirm that the descriptor
		 * forwards its own host argument.
		 */
		ControllerHost createdFor;

		public UUID getId() { return id; }
		public String getName() { return name; }
		public String getAuthor() { return author; }
		public String getVersion() { if (versionError != null) throw versionError; return "1.2"; }
		public String getHardwareVendor() { return "Acme"; }
		public String getHardwareModel() { return "Pad 16"; }
		public int getNumMidiInPorts() { return midiInPorts; }
		public int getNumMidiOutPorts() { return 1; }
		public int getRequiredAPIVersion() { return 10; }
		public String getErrorReportingEMail() { return "bugs@example.org"; }
		public String getHelpFilePath() { return helpFilePath; }

		public void listAutoDetectionMidiPortNames(final AutoDetectionMidiPortNamesList list, final PlatformType platformType)
		{
			// The platform is appended to the input name so a test can see which platform the
			// descriptor passed in; with LINUX the input name becomes Pad In LINUX.
			list.add(new String[] {"Pad In " + platformType}, new String[] {"Pad Out"});
		}

		public HardwareDeviceMatcherList getHardwareDeviceMatcherList()
		{
			// A fresh list holding the single stub matcher; the descriptor's device matchers must
			// expose this same instance.
			final HardwareDeviceMatcherList list = new HardwareDeviceMatcherList();
			list.add(matcher);
			return list;
		}

		public ControllerExtension createInstance(final ControllerHost host)
		{
			createdFor = host;
			return extension;
		}
	}

	/**
	 * The returned ExtensionSource answers every openResource call, whatever the path, with the
	 * one given resource.
	 */
	static ExtensionSource source(final File file, final ReadableResource resource)
	{
		return new ExtensionSource()
		{
			public File getFile() { return file; }
			public ReadableResource openResource(final String path) { return resource; }
		};
	}

	@Test
	void descriptorReadsTheDefinitionCreatesTheExtensionAndOpensItsFolders(@TempDir final Path dir) throws Exception
	{
		final File archive = dir.resolve("pad.extension").toFile();
		// A real zip with one byte stored under fonts/, so only the fonts folder has content and
		// the images and docs folders must report nothing.
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive)))
		{
			zip.putNextEntry(new ZipEntry("fonts/pad.ttf"));
			zip.write(1);
		}
		final Definition definition = new Definition();
		// A help path in web address form makes openHelpFile return a UrlHelpResource that carries
		// the path as its url.
		definition.helpFilePath = "https://example.org/pad";
		final ExtensionDescriptor descriptor = new ExtensionDescriptor(source(archive, null), definition, PlatformType.LINUX);

		assertEquals(definition.id, descriptor.getId());
		assertEquals("Pad Controller", descriptor.getName());
		// A null author from the definition comes back as an empty string, while the other getters
		// pass their values through.
		assertEquals("", descriptor.getAuthor());
		assertEquals("1.2", descriptor.getVersion());
		assertEquals("Acme", descriptor.getHardwareVendor());
		assertEquals("Pad 16", descriptor.getHardwareModel());
		assertEquals(2, descriptor.getNumMidiInPorts());
		assertEquals(1, descriptor.getNumMidiOutPorts());
		assertEquals(10, descriptor.getRequiredApiVersion());
		assertEquals("bugs@example.org", descriptor.getErrorReportingEmail());
		assertArrayEquals(new String[] {"Pad In LINUX"}, descriptor.getAutoDetectionPorts().get(0).getInputNames());
		assertArrayEquals(new String[] {"Pad Out"}, descriptor.getAutoDetectionPorts().get(0).getOutputNames());
		assertSame(definition.matcher, descriptor.getDeviceMatchers().get(0)[0]);
		// A descriptor built with a source is not hostless.
		assertFalse(descriptor.isHostless());

		final ControllerHostImpl host = new ControllerHostImpl();
		// Creating the extension calls createInstance with this host and, as checked below, also
		// sets the host's MIDI port counts from the definition: 2 in and 1 out.
		final ControllerExtensionInstance instance = descriptor.createExtension(host);
		assertSame(host, definition.createdFor);
		assertSame(definition.extension, instance.extension);
		assertEquals(2, host.numMidiInPorts);
		assertEquals(1, host.numMidiOutPorts);

		assertTrue(descriptor.hasHelpFile());
		final UrlHelpResource help = assertInstanceOf(UrlHelpResource.class, descriptor.openHelpFile(null));
		assertEquals("https://example.org/pad", help.url);

		// Folder paths are relative to the archive's folder of that kind: pad.ttf stored under
		// fonts/ is found at the root of the fonts folder.
		assertTrue(descriptor.getFontsFolder().isFile(FilePath.parse("pad.ttf")));
		assertFalse(descriptor.getImagesFolder().exists(FilePath.root));
		assertFalse(descriptor.getDocsFolder().exists(FilePath.root));
	}

	@Test
	void invalidMetadataIsRefused()
	{
		// Each definition breaks one item and must fail construction with its exact message: a
		// null id, an empty name, a negative port count.
		final Definition noId = new Definition();
		noId.id = null;
		assertEquals("id cannot be null", refusal(noId).getMessage());

		final Definition noName = new Definition();
		noName.name = "";
		assertEquals("name cannot be empty", refusal(noName).getMessage());

		final Definition negativePorts = new Definition();
		negativePorts.midiInPorts = -1;
		assertEquals("num MIDI in ports must be >= 0", refusal(negativePorts).getMessage());

		final Definition throwing = new Definition();
		// A getter that throws is wrapped: the refusal names the item that could not be read and
		// keeps the original exception as its cause.
		throwing.versionError = new IllegalStateException("broken");
		final InvalidExtensionException error = refusal(throwing);
		assertEquals("Could not get version", error.getMessage());
		assertSame(throwing.versionError, error.getCause());
	}

	private static InvalidExtensionException refusal(final Definition definition)
	{
		// Validation runs inside the constructor, so the refusal is the exception thrown by new
		// ExtensionDescriptor itself.
		return assertThrows(InvalidExtensionException.class, () -> new ExtensionDescriptor(null, definition, PlatformType.MAC));
	}

	@Test
	void helpFileAndFoldersDependOnTheSourceOfTheExtension(@TempDir final Path dir) throws Exception
	{
		final Definition definition = new Definition();
		final ExtensionDescriptor hostless = new ExtensionDescriptor(null, definition, PlatformType.WINDOWS);
		assertFalse(hostless.hasHelpFile());
		assertNull(hostless.getFontsFolder());

		// A path set after construction is still used by openHelpFile, so the descriptor reads it
		// from the definition when asked.
		definition.helpFilePath = "docs/help.html";
		final FileSystem vfs = EmptyFileSystems.get();
		// Without a source, a relative help path resolves against the file system passed in, kept
		// as the same instance, with the path unchanged.
		final FileSystemEntry entry = assertInstanceOf(FileSystemEntry.class, hostless.openHelpFile(vfs));
		assertSame(vfs, entry.fileSystem);
		assertEquals("docs/help.html", entry.path.toString());

		// A text file is not a zip, yet the descriptor still builds: help comes from the source's
		// resource and the docs folder reports nothing at its root.
		final File notAnArchive = Files.writeString(dir.resolve("broken.extension"), "text").toFile();
		final ReadableResource inArchive = new ReadableResource() {};
		final ExtensionDescriptor installed = new ExtensionDescriptor(source(notAnArchive, inArchive), definition, PlatformType.WINDOWS);
		assertSame(inArchive, installed.openHelpFile(vfs));
		assertFalse(installed.getDocsFolder().exists(FilePath.root));
	}

	@Test
	void rethrowPassesUncheckedErrorsAndWrapsCheckedOnes() throws Exception
	{
		final ExtensionDescriptor descriptor = new ExtensionDescriptor(null, new Definition(), PlatformType.LINUX);
		// rethrow throws unchecked throwables, here a ControllerApiException subtype and an Error,
		// as the same instance, and wraps a checked IOException in a RuntimeException whose cause
		// is the original.
		final ProxyException apiError = new ProxyException("Not supported");
		final StackOverflowError error = new StackOverflowError();
		final IOException checked = new IOException("disk");

		assertSame(apiError, assertThrows(ControllerApiException.class, () -> descriptor.rethrow(apiError)));
		assertSame(error, assertThrows(StackOverflowError.class, () -> descriptor.rethrow(error)));
		assertSame(checked, assertThrows(RuntimeException.class, () -> descriptor.rethrow(checked)).getCause());
	}
}
