/*
 * Wraps a java.util.logging Logger; every method in the end logs at SEVERE level with the
 * throwable attached.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/** The logger of the assertion helpers: it logs through {@code java.util.logging}. */
public final class DebugLog
{
	public DebugLog(final String name)
	{
		mLogger = Logger.getLogger(name);
	}

	public void error(final String message, final Throwable error)
	{
		mLogger.log(Level.SEVERE, message, error);
	}

	public void error(final Throwable error)
	{
		// The throwable's toString becomes the message; a null error gives the message "null".
		error(String.valueOf(error), error);
	}

	public void log(final Throwable error)
	{
		error(error);
	}

	public void exception(final Throwable error)
	{
		error(error);
	}

	public void logError(final Throwable error)
	{
		error(error);
	}

	private final Logger mLogger;
}
