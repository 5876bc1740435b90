// Stand-in: the application backend that AppServices passes its calls to. A plain stand-in: a timer
// thread that runs what is posted to it, localization that returns the key, in-memory preferences,
// empty track lists; it reads no clip files.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import com.drarovan.base.io.ClipSource;
import com.drarovan.flt.document.core.iface.DocumentHandle;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipModel;
import com.drarovan.flt.document.core.iface.clipboard.clip.ReturnClipModel;
import com.drarovan.flt.document.core.iface.clipboard.clip.SceneClipModel;
import com.drarovan.flt.document.core.iface.clipboard.clip.TemplateModel;
import com.drarovan.ramona.core.RamonaItem;

public class AppBackend
{
	public boolean isValidFile(final File file)
	{
		return file != null && file.isFile();
	}

	public Timer getTimer()
	{
		return timer;
	}

	public void postRunnable(final Runnable runnable)
	{
		runLater(runnable);
	}

	public void runLater(final Runnable runnable)
	{
		schedule(runnable, 0);
	}

	private void schedule(final Runnable runnable, final long delayMs)
	{
		pending.incrementAndGet();
		timer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				try
				{
					runnable.run();
				}
				finally
				{
					pending.decrementAndGet();
				}
			}
		}, delayMs);
	}

	public void handleEvent(final String name, final int delayMs, final EventCallback callback)
	{
		schedule(callback::call, delayMs);
	}

	public void selectItem(final DocumentHandle docHandle, final int index)
	{
	}

	public void processList(final List list, final int listType, final EventCallback callback)
	{
		schedule(callback::call, 0);
	}

	public void enqueueList(final List list, final int listId, final EventCallback callback)
	{
		schedule(callback::call, 0);
	}

	public String localize(final String key)
	{
		return key;
	}

	public String localizeFormat(final String format, final Object... args)
	{
		return String.format(Locale.ENGLISH, localize(format), args);
	}

	public PreferenceStore getPreferences()
	{
		return preferences;
	}

	public boolean isSupportedFile(final File file)
	{
		return false;
	}

	public ClipModel readClip(final ClipSource source) throws IOException
	{
		throw unreadable();
	}

	public ClipModel readClipFromStream(final ClipSource source) throws IOException
	{
		throw unreadable();
	}

	public ClipModel readClipLegacy(final ClipSource source) throws IOException
	{
		throw unreadable();
	}

	public TemplateModel readTemplate(final ClipSource source) throws IOException
	{
		throw unreadable();
	}

	public TemplateModel readTemplateLegacy(final ClipSource source) throws IOException
	{
		throw unreadable();
	}

	public ClipModel readProjectClip(final ClipSource source) throws IOException
	{
		throw unreadable();
	}

	public ReturnClipModel readReturnClip(final ClipSource source) throws IOException
	{
		throw unreadable();
	}

	public SceneClipModel readSceneClip(final ClipSource source) throws IOException
	{
		throw unreadable();
	}

	private static IOException unreadable()
	{
		return new IOException("Clip files are read by the application");
	}

	public TrackList getSelectedTracks()
	{
		return selectedTracks;
	}

	public TrackList getAllTracks()
	{
		return allTracks;
	}

	public TrackList getSceneTracks()
	{
		return sceneTracks;
	}

	public TrackList getHiddenTracks()
	{
		return hiddenTracks;
	}

	public TrackList getMasterTracks()
	{
		return masterTracks;
	}

	public TrackList getGroupTracks()
	{
		return groupTracks;
	}

	public TrackList getReturnTracks()
	{
		return returnTracks;
	}

	/** Whether posted work is still waiting or running. */
	public boolean isBusy()
	{
		return pending.get() > 0;
	}

	public ContextHandle createContext(final ContextSpec spec)
	{
		return new ContextHandle(spec);
	}

	public BindingHandle createBinding(final BindingSpec spec)
	{
		return new BindingHandle(spec);
	}

	public DeviceWrapper wrapDevice(final RamonaItem device)
	{
		return new DeviceWrapper(device);
	}

	public TrackWrapper wrapTrack(final RamonaItem track)
	{
		return new TrackWrapper(track);
	}

	/** The number of tracks. */
	public int getCount()
	{
		return allTracks.size();
	}

	public GlobalState getGlobalState()
	{
		return globalState;
	}

	/** The version given as -Dprogram.version, else the build's. */
	public String getVersion()
	{
		return System.getProperty("program.version", "1.0-SNAPSHOT");
	}

	public String getBuildInfo()
	{
		return "Java " + Runtime.version();
	}

	private final Timer timer = new Timer("AppBackend", true);
	private final AtomicInteger pending = new AtomicInteger();
	private final PreferenceStore preferences = new PreferenceStore();
	private final GlobalState globalState = new GlobalState();
	private final TrackList selectedTracks = new TrackList();
	private final TrackList allTracks = new TrackList();
	private final TrackList sceneTracks = new TrackList();
	private final TrackList hiddenTracks = new TrackList();
	private final TrackList masterTracks = new TrackList();
	private final TrackList groupTracks = new TrackList();
	private final TrackList returnTracks = new TrackList();
}
