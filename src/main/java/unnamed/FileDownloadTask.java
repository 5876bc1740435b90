/*
 * Background task that copies a source FileHandle into a ".part" file next to targetFile,
 * reporting progress when the source length is known. After the copy, the part file is deleted if
 * FileComparison finds it the same as destination; otherwise it is renamed to targetFile's name.
 * An IOException is stored rather than thrown. notifyCallbacks then tells the manager, then
 * reports success or failure to every registered callback. A volatile flag set by cancel stops the
 * copy before the next read.
 */
package unnamed;

import com.drarovan.base.io.FileComparison;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

final class FileDownloadTask extends BackgroundTask
{
	FileDownloadTask(final DownloadManager manager, final DownloadCallback callback,
			final java.net.URI uri, final java.net.URI sourceUri, final FileHandle source,
			final File localFile, final File destination)
	{
		super(manager.getTaskQueue(), "Downloading " + source.getDisplayName() + "...",
				manager.getProgressOwner());

		assert Checks.check(callback != null);
		assert Checks.check(uri != null);
		assert Checks.check(sourceUri != null);
		assert Checks.check(sourceUri.getFragment() == null);
		assert Checks.check(source != null);

		this.manager = manager;
		this.callbacks.add(callback);
		this.uri = uri;
		this.sourceUri = sourceUri;
		this.source = source;
		this.targetFile = localFile;
		this.destination = destination;

		// no progress until the file length is known
		setHasProgress(false);
	}

	@Override
	public boolean isIndeterminate()
	{
		return true;
	}

	@Override
	public void cancel()
	{
		// The flag is set before super.cancel; the copy loop checks it before each read and aborts
		// by throwing.
		cancelled = true;
		super.cancel();
	}

	@Override
	public boolean isCancelable()
	{
		return true;
	}

	@Override
	public boolean isModal()
	{
		return false;
	}

	/**
	 * Adds another callback to be notified when this download finishes.
	 */
	public void addCallback(final DownloadCallback callback)
	{
		assert Checks.check(isOwnerThread());
		assert Checks.check(callback != null);
		// Each callback may be registered only once, and only from the owner thread.
		assert Checks.check(!callbacks.contains(callback));

		this.callbacks.add(callback);
	}

	@Override
	public void run()
	{
		// For example, a targetFile named "song.wav" is written first as "song.wav.part" in the
		// same directory.
		final FileHandle workingFile = FileHandle.of(targetFile).resolveSibling(targetFile.getName() + ".part");
		final FileHandle destinationFile = FileHandle.of(destination);
		try
		{
			final byte[] buffer = new byte[1024];
			final ReadOptions readOptions = new ReadOptions();
			readOptions.setBuffered(false);
			final ReadResult in = source.openRead(readOptions);
			long size = 0;
			if (in.getInfo().has(FileAttribute.LENGTH))
			{
				// known file length, progress can be reported
				size = in.getInfo().getLength();
				setHasProgress(true);
			}

			final InputStream inputStream = in.getStream();
			try
			{
				final WriteOptions writeOptions = new WriteOptions();
				writeOptions.setAtomic(false);
				final OutputStream outputStream = workingFile.openWrite(writeOptions);
				try
				{
					long total = 0;
					for (;;)
					{
						// A cancelled download ends through the same catch as a read failure, so
						// callbacks receive downloadFailed.
						if (cancelled)
							throw new HardwareIOException();

						final int len = inputStream.read(buffer);
						if (len == -1)
							break;

						assert Checks.check(len > 0);
						// Zero-length reads write nothing and leave progress unchanged.
						if (len > 0)
						{
							total += len;
							outputStream.write(buffer, 0, len);
							if (size > 0)
							{
								// For example, 512 of 2048 bytes gives 0.25. The clamp keeps
								// progress at 1 if more bytes arrive than the reported length.
								setProgress(MathUtil.clampDouble(((double) total) / size, 0, 1));
							}
						}
					}
				}
				finally
				{
					// The output is closed before the input; a failure closing the input is
					// ignored.
					outputStream.close();
				}
			}
			finally
			{
				try { inputStream.close(); } catch (final IOException e) { }
			}

			if (FileComparison.isSame(workingFile, destinationFile))
			{
				// destination already present, discard the partial file
				try {
					workingFile.delete();
				} catch (final Exception e) {}
				resultFile = destination;
			} else {
				// Only the name changes, so the part file's sibling takes targetFile's name and
				// targetFile becomes the result.
				workingFile.renameTo(targetFile.getName());
				resultFile = targetFile;
			}
		}
		catch (final IOException e)
		{
			// The failure is kept for notifyCallbacks; resultFile stays null.
			error = e;
		}
	}

	public java.net.URI getSourceUri()
	{
		return sourceUri;
	}

	@Override
	protected void notifyCallbacks()
	{
		super.notifyCallbacks();

		assert Checks.check(isOwnerThread());
		// The manager learns of the finished task before any callback runs.
		manager.taskFinished(this);

		for (final DownloadCallback callback : (List<DownloadCallback>) callbacks)
		{
			// Every callback gets the same outcome: downloadFailed with the stored error, or
			// downloadCompleted with resultFile.
			if (error != null)
			{
				callback.downloadFailed(uri, error);
			}
			else
			{
				assert Checks.check(targetFile != null);
				callback.downloadCompleted(uri, resultFile);
			}
		}
	}

	final private DownloadManager manager;
	final private List callbacks = new ArrayList<>(2);

	final private java.net.URI uri;
	final private java.net.URI sourceUri;
	final private FileHandle source;
	final private File targetFile;
	final private File destination;

	private File resultFile;
	private IOException error;

	/**
	 * Volatile, so a write from cancel on another thread is visible to the copy loop in run.
	 */
	private volatile boolean cancelled;
}
