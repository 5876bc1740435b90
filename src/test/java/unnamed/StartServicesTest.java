/*
 * Tests the program start and the AppServices facade. Main.main registers the listed classes and
 * exactly one of each codec factory, even after two runs, and takes the program version from a
 * "-D" argument. AppServices forwards localization, preferences, timer, track lists, clip reading
 * and task scheduling to the backend that the start installed. A backend of a different kind is
 * refused once one is installed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** The start registers the class groups and installs the backend, which AppServices calls. */
class StartServicesTest
{
	/**
	 * Counts the registered components that are instances of the given type.
	 */
	private static long count(final Class<?> type)
	{
		return ComponentRegistry.getComponents().stream().filter(type::isInstance).count();
	}

	@Test
	void startRegistersClassGroupsAndCodecFactoriesOnce()
	{
		Main.main(new String[] {"-Dprogram.version=2.5"});
		// A second start without arguments: the counts of 1 below show that nothing was added
		// twice, and the version from the first run is still "2.5".
		Main.main(new String[0]);
		for (final Class<?> type : new Class<?>[] {AppServices.class, VirtualFile.class, FileDownloadTask.class,
			ClipboardSampleTask.class, SliceToDrumTrackAction.class, DeferredUpdateTask.class, SettingsItemWriter.class,
			PluginDeviceBase.class, UidPluginDeviceProxy.class, DrarovanCoreProduct.class,
			ClipLauncherInsertionFactory.class, DelegatingTimerTask.class, DoubleValueFormatter.class,
			DeferredToggleAction.class})
			assertTrue(ClassRegistry.isRegistered(type), type.getName());
		assertEquals(1, count(TrackCodecFactory.class));
		assertEquals(1, count(AbstractDeviceDecoder.class));
		assertEquals(1, count(ClipCodecFactory.class));
		assertEquals("2.5", AppServices.getVersion());
		// a backend of another kind is refused once one is installed
		assertThrows(AssertionError.class, () -> AppServices.initialize(new AppBackend() { }));
	}

	@Test
	void servicesPassCallsToTheBackend() throws Exception
	{
		Main.main(new String[0]);
		// This backend returns the key unchanged, and localizeFormat fills "%d" with 3.
		assertEquals("action.slice_to_drum_track.name", AppServices.localize("action.slice_to_drum_track.name"));
		assertEquals("3 tracks", AppServices.localizeFormat("%d tracks", 3));
		AppServices.getPreferences().setProperty("zoom", "2");
		assertEquals("2", AppServices.getPreferences().getProperty("zoom"));
		// The timer is one shared object across calls.
		assertSame(AppServices.getTimer(), AppServices.getTimer());
		assertNotSame(AppServices.getAllTracks(), AppServices.getSelectedTracks());
		assertEquals(AppServices.getAllTracks().size(), AppServices.getCount());
		// Reading a null clip reports an IOException rather than returning.
		assertThrows(IOException.class, () -> AppServices.readClip(null));

		// ran reaches zero only after both callbacks have run. The first task signals and then
		// blocks on release, so isBusy can be checked while it is still running.
		final CountDownLatch ran = new CountDownLatch(2);
		final CountDownLatch release = new CountDownLatch(1);
		AppServices.runLater(() -> {
			ran.countDown();
			try
			{
				release.await();
			}
			catch (final InterruptedException e)
			{
				// Restores the interrupt flag that catching the exception cleared.
				Thread.currentThread().interrupt();
			}
		});
		AppServices.handleEvent("tick", 10, ran::countDown);
		assertTrue(AppServices.isBusy());
		release.countDown();
		assertTrue(ran.await(5, TimeUnit.SECONDS));
	}
}
