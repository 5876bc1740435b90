// Stand-in: the application's document as actions see it: its tracks, its selection, its actions.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AppContext
{
	public ActionGroup getDefaultActionGroup()
	{
		return actionGroup;
	}

	public Track createTrack(final TrackType type)
	{
		final DocumentTrack track = new DocumentTrack(type);
		tracks.add(track);
		return track;
	}

	public void select(final Selectable item)
	{
		selection = item;
	}

	public List<Track> getTracks()
	{
		return List.copyOf(tracks);
	}

	public Selectable getSelection()
	{
		return selection;
	}

	private final ActionGroup actionGroup = new ActionGroup();
	private final List<Track> tracks = new ArrayList<>();
	private Selectable selection;
}
