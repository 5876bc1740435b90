/*
 * Drives FileDownloadTask against local temp files: each test builds a task, runs it synchronously
 * with run(), then calls notifyCallbacks() to deliver the result. Callbacks append completed files
 * and failure exceptions to one shared list in call order, so a test reads outcomes by position.
 * Building a task registers it in the manager's queue, and the queue is empty again after a task
 * completes, is cancelled or fails.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A download copies its source through a ".part" file and reports to its callbacks and manager. */
class FileDownloadTaskTest
{
	@TempDir
	Path temp;

	private final URI uri = URI.create("https://example.invalid/pack.bin");
	private final TaskQueue queue = new TaskQueue();
	/**
	 * Manager over the shared queue; each task built here shows up in it right after construction.
	 */
	private final DownloadManager manager = new DownloadManager(queue, "progress");
	private final List<Object> reported = new ArrayList<>();
	/**
	 * Passed to every task built by task(); a second recorder added with addCallback writes to the
	 * same list, so one completion appears twice.
	 */
	private final DownloadCallback callback = recorder();

	private DownloadCallback recorder()
	{
		return new DownloadCallback()
		{
			@Override
			public void downloadCompleted(final URI uri, final File file)
			{
				reported.add(file);
			}

			@Override
			public void downloadFailed(final URI uri, final IOException error)
			{
				reported.add(error);
			}
		};
	}

	private FileDownloadTask task(final Path source, final Path local, final Path destination)
	{
		// The task reports under the fixed uri but reads through the source file's own URI and
		// handle; local is where the copy lands, and destination is the file whose equal content
		// lets the task skip the copy, as the second test shows.
		return new FileDownloadTask(manager, callback, uri, source.toUri(), FileHandle.of(source.toFile()),
			local.toFile(), destination.toFile());
	}

	@Test
	void downloadCopiesThroughPartFileWithProgress() throws IOException
	{
		final Path source = Files.write(temp.resolve("source.bin"), new byte[3000]);
		final Path local = temp.resolve("local.bin");
		final FileDownloadTask task = task(source, local, temp.resolve("dest.bin"));
		task.addCallback(recorder());
		assertEquals(List.of(task), queue.getTasks());
		// The title is built from the source file's name, not from the reported uri.
		assertEquals("Downloading source.bin...", task.getTitle());

		// Both calls are needed before the list is checked: run copies, notifyCallbacks reports.
		task.run();
		task.notifyCallbacks();

		// Both callbacks receive the local file, which holds the 3000 bytes; no .part file remains
		// and progress reads 1.0.
		assertEquals(List.of(local.toFile(), local.toFile()), reported);
		assertEquals(3000L, Files.size(local));
		assertFalse(Files.exists(temp.resolve("local.bin.part")));
		assertEquals(1.0, task.getProgress());
		assertTrue(queue.getTasks().isEmpty());

		// A second task over an existing local file with a larger source replaces it: 4000 bytes,
		// again with no leftover .part file.
		Files.write(source, new byte[4000]);
		task(source, local, temp.resolve("dest.bin")).run();
		assertEquals(4000L, Files.size(local));
		assertFalse(Files.exists(temp.resolve("local.bin.part")));
	}

	@Test
	void sameContentAtDestinationDropsThePartFile() throws IOException
	{
		final Path source = Files.writeString(temp.resolve("source.bin"), "same");
		final Path destination = Files.writeString(temp.resolve("dest.bin"), "same");
		// When the destination already holds the same bytes, the task reports the destination
		// instead of the local file, and the folder keeps only its two original files: no local
		// copy and no .part file.
		final FileDownloadTask task = task(source, temp.resolve("local.bin"), destination);
		task.run();
		task.notifyCallbacks();
		assertEquals(List.of(destination.toFile()), reported);
		assertEquals(List.of("dest.bin", "source.bin"), VirtualFile.requireFromFile(temp.toFile()).list());
	}

	@Test
	void cancelAndFailureAreReportedAsFailures() throws IOException
	{
		final Path source = Files.writeString(temp.resolve("source.bin"), "data");
		final FileDownloadTask cancelled = task(source, temp.resolve("local.bin"), temp.resolve("dest.bin"));
		// Cancelling before run makes the task report a HardwareIOException and leave no local
		// file.
		cancelled.cancel();
		cancelled.run();
		cancelled.notifyCallbacks();
		assertInstanceOf(HardwareIOException.class, reported.get(0));
		assertFalse(Files.exists(temp.resolve("local.bin")));

		final FileDownloadTask failing = task(source, temp.resolve("other.bin"), temp.resolve("dest.bin"));
		// Deleting the source after the task is built makes the copy fail; the callback receives
		// the NoSuchFileException itself, second in the list.
		Files.delete(source);
		failing.run();
		failing.notifyCallbacks();
		assertInstanceOf(NoSuchFileException.class, reported.get(1));
		assertTrue(queue.getTasks().isEmpty());
	}
}
