/*
 * Tests VirtualFile and FilePath against real files in a JUnit temporary directory, and against an
 * entry inside a zip archive reached through a jar: URI, which stands for a file that is not
 * local. Each test builds its files through VirtualFile itself, using the write and read helpers,
 * and then checks listing, sizes, streams, copying, syncing, renaming, moving, deleting, write
 * options and path normalization. The zip test must close the zip file system in a finally block,
 * because the jar: URI leaves it open after the test.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** VirtualFile on real local files, and a file inside a zip file as a non-local one. */
class VirtualFileTest
{
	/**
	 * JUnit injects a fresh temporary directory for each test method and deletes it afterwards, so
	 * the tests never share files.
	 */
	@TempDir
	Path temp;

	private static void write(final VirtualFile file, final String text) throws IOException
	{
		// Try-with-resources closes the stream before the helper returns, so later reads see the
		// whole text.
		try (OutputStream out = file.openOutputStream())
		{
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}

	private static String read(final VirtualFile file) throws IOException
	{
		return new String(file.readBytes(), StandardCharsets.UTF_8);
	}

	@Test
	void localFilesJob() throws IOException
	{
		final VirtualFile dir = VirtualFile.requireFromFile(temp.resolve("dir").toFile());
		dir.createDirectories();
		final VirtualFile a = dir.child("a.txt");
		write(a, "hello");
		final VirtualFile sub = dir.child("sub");
		sub.createDirectories();
		sub.child("b.bin").createFile();
		write(sub.child("b.bin"), "12345678");

		// The expected list has a fixed order, so this assertion depends on list returning a.txt
		// before sub.
		assertEquals(List.of("a.txt", "sub"), dir.list());
		assertEquals(a, dir.listFiles().get(0));
		assertEquals(a, dir.resolve("a.txt"));
		assertEquals(dir, a.getParent());
		assertEquals(5L, a.size());
		// 13 is the 5 bytes of "hello" plus the 8 bytes of "12345678" in sub/b.bin, so
		// computeLength must count files in subdirectories too.
		assertEquals(13L, dir.computeLength());
		// Starting at offset 2 skips "he" in "hello", which leaves "llo".
		assertEquals("llo", new String(a.openInputStreamAt(2).readAllBytes(), StandardCharsets.UTF_8));
		try (InputStream direct = a.openInputStreamDirect(); InputStream buffered = a.openInputStreamAtChecked(1, true))
		{
			assertFalse(direct instanceof BufferedInputStream);
			assertTrue(buffered instanceof BufferedInputStream);
		}
		assertEquals(temp.resolve("dir/a.txt").toFile(), a.toLocalFile());

		final List<String> walked = new ArrayList<>();
		// walk reports only the two files and not the sub directory, and the attributes it passes
		// here do not carry a length.
		dir.walk((path, attributes) -> walked.add(path.getName() + "=" + attributes.has(FileAttribute.LENGTH)));
		// The list is sorted because the test does not depend on the order of the walk.
		walked.sort(null);
		assertEquals(List.of("a.txt=false", "b.bin=false"), walked);

		final VirtualFile copy = VirtualFile.requireFromFile(temp.resolve("copy").toFile());
		copy.createDirectories();
		// copyTo puts dir itself inside copy, so the copied file is at copy/dir/sub/b.bin.
		dir.copyTo(copy);
		assertEquals("12345678", read(copy.child("dir").child("sub").child("b.bin")));

		a.rename("c.txt");
		// The VirtualFile a still names a.txt after the rename, so the renamed file must be
		// reached again through resolve.
		assertFalse(a.exists());
		final VirtualFile c = dir.resolve("c.txt");
		assertEquals("hello", read(c));
		c.moveTo(temp.resolve("moved.txt").toFile());
		assertFalse(c.exists());
		assertTrue(VirtualFile.requireFromFile(temp.resolve("moved.txt").toFile()).isFile());

		// deleteTree removes sub with its file. This leaves dir empty, which lets the plain delete
		// at the end succeed.
		sub.deleteTree();
		assertEquals(List.of(), dir.list());
		dir.delete();
		assertFalse(dir.exists());
	}

	@Test
	void syncMakesTheTargetLikeTheSource() throws IOException
	{
		final VirtualFile source = VirtualFile.requireFromFile(temp.resolve("src").toFile());
		source.createDirectories();
		write(source.child("kept.txt"), "new");
		final VirtualFile target = VirtualFile.requireFromFile(temp.resolve("dst").toFile());
		target.createDirectories();
		write(target.child("kept.txt"), "old text");
		write(target.child("extra.txt"), "gone");
		target.child("extra").createDirectories();

		// The sync must delete extra.txt and the extra directory, and replace the 8-byte "old
		// text" with the 3-byte "new". The length check shows the file was truncated and not only
		// overwritten at the start.
		source.syncTo(temp.resolve("dst").toFile());

		assertEquals(List.of("kept.txt"), target.list());
		assertEquals("new", read(target.child("kept.txt")));
		// clearDirectory empties target but keeps the directory itself, since list still works
		// afterwards.
		target.clearDirectory();
		assertEquals(List.of(), target.list());
	}

	@Test
	void writeOptionsAppendCreateAndAtomic() throws IOException
	{
		final VirtualFile file = VirtualFile.requireFromFile(temp.resolve("w.txt").toFile());
		final WriteOptions noCreate = new WriteOptions();
		noCreate.setCreate(false);
		// With create turned off, opening a file that does not exist fails instead of creating it.
		assertThrows(NoSuchFileException.class, () -> file.openOutputStream(noCreate));
		write(file, "ab");
		// Passing true appends, so "ab" becomes "abc".
		try (OutputStream out = file.openOutputStreamWith(true))
		{
			out.write('c');
		}
		assertEquals("abc", read(file));
		final WriteOptions atomic = new WriteOptions();
		atomic.setAtomic(true);
		try (OutputStream out = file.openOutputStream(atomic))
		{
			out.write('x');
			// While the atomic stream is open, readers still see the old content.
			assertEquals("abc", read(file));
		}
		assertEquals("x", read(file));
		// After the atomic write, no temporary file is left beside w.txt.
		assertEquals(List.of("w.txt"), file.getParent().list());
	}

	@Test
	void pathsResolveNamesAndRefuseMissingFiles()
	{
		// "." is dropped and "b/.." cancels out, which gives a/c.tar.gz.
		final FilePath path = FilePath.fromString("a/./b/../c.tar.gz");
		assertEquals(FilePath.fromString("a/c.tar.gz"), path);
		// Only the last extension is split off, so "c.tar.gz" gives base "c.tar" and extension
		// "gz".
		assertEquals("c.tar", path.getBaseName());
		assertEquals("gz", path.getExtension());
		// A name that only starts with a dot has no extension.
		assertEquals("", FilePath.fromString(".hidden").getExtension());
		// ".." above the root stays at the root, and the root has no parent.
		assertTrue(FilePath.root.resolve("..").isRoot());
		assertNull(FilePath.root.getParent());
		assertEquals("x", new VirtualFile(FileSystemProvider.defaultFileSystem()).resolve("x").getName());

		final VirtualFile missing = VirtualFile.requireFromFile(temp.resolve("missing").toFile());
		// Opening a missing file fails with an unchecked exception, not a checked IOException.
		assertThrows(UncheckedIOException.class, missing::openInputStream);
		// For an unknown scheme, fromString gives null, while fromLocation throws.
		assertNull(VirtualFile.fromString("unknown://host/file"));
		assertThrows(LocalPathException.class, () -> VirtualFile.fromLocation("unknown://host/file"));
	}

	@Test
	void fileInsideAZipIsNotLocal() throws IOException
	{
		final Path zip = temp.resolve("pack.zip");
		try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip)))
		{
			out.putNextEntry(new ZipEntry("docs/readme.txt"));
			out.write("inside".getBytes(StandardCharsets.UTF_8));
		}
		// The jar: URI names the entry docs/readme.txt inside pack.zip.
		final VirtualFile inner = VirtualFile.fromUri(URI.create("jar:" + zip.toUri() + "!/docs/readme.txt"));
		try
		{
			assertNull(inner.toLocalFile());
			assertThrows(NotLocalFileException.class, inner::requireLocalFile);
			assertThrows(NotLocalFileException.class, () -> inner.setPermissions(true, false));
			// 6 is the byte length of "inside".
			assertEquals(6L, inner.computeLength());

			final String[] seen = new String[1];
			// withLocalFile gives the callback a local file that holds the entry's content, even
			// though toLocalFile gave null.
			inner.withLocalFile(file -> seen[0] = Files.readString(file.toPath()));
			assertEquals("inside", seen[0]);
			// The parent is the docs directory inside the zip, and withLocalFile fails on it with
			// an IOException.
			assertThrows(IOException.class, () -> inner.getParent().withLocalFile(file -> { }));

			inner.copyTo(VirtualFile.requireFromFile(temp.toFile()));
			assertEquals("inside", Files.readString(temp.resolve("readme.txt")));
		}
		finally
		{
			// getFileSystem only finds a file system that is still open, so this closes the one
			// the jar: URI opened and releases pack.zip.
			FileSystems.getFileSystem(URI.create("jar:" + zip.toUri())).close();
		}
	}
}
