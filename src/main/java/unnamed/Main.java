/*
 * Starts the program: sets up argument, class and service registration, fills a new
 * LibraryRegistry with two libraries, then prints each module's name and entry count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The program's start: runs its start-up on the given arguments. */
public final class Main
{
	public static void main(final String[] args)
	{
		// A resizable copy, because the list from Arrays.asList alone cannot grow or shrink.
		final List arguments = new ArrayList(Arrays.asList(args));
		SystemPropertyArgs.applyDefineArgs(arguments);
		ClassRegistrar.initialize();
		AppServices.initialize(new AppBackend());
		final LibraryRegistry registry = new LibraryRegistry();
		CommonAtoms.register(registry);
		FloatLibrary.register(registry);
		for (final AtomModule module : registry.getModules())
			System.out.println(module.getName() + ": " + module.getEntries().size() + " entries");
	}
}
