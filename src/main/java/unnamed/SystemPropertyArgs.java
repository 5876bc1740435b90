package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SystemPropertyArgs
{
	/**
	 * Sets system properties from {@code -D} options in an argument list.
	 *
	 * The text after {@code -D} must not be empty. If it contains an equal (=) sign, the text
	 * before it is the property name and the text after it the value; otherwise the whole text
	 * is the property name and the value is the empty string.
	 *
	 * Each processed option is removed from the list.
	 *
	 * @param args a list of string arguments
	 *             - will be modified with the processed {@code -D} options removed
	 */
	public static void applyDefineArgs(final List args)
	{
		for (final Iterator iter = args.iterator(); iter.hasNext();)
		{
			final String arg = (String) iter.next();
			if (arg.startsWith("-D"))
			{
				if (arg.length() < 3)
					throw new IllegalArgumentException("-D option without empty string");

				final String propString = arg.substring(2);
				final int eqIndex = propString.indexOf('=');
				if (eqIndex == -1)
					System.setProperty(propString, "");
				else
					System.setProperty(propString.substring(0, eqIndex),
							propString.substring(eqIndex + 1));

				iter.remove();
			}
		}
	}
}
