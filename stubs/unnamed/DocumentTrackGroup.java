// Stand-in: a group of tracks of a project of the application's document; its member and aux-track
// lists are the group's state.
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;
import com.drarovan.flt.document.core.iface.TrackGroupMember;
import java.util.ArrayList;
import java.util.List;

public class DocumentTrackGroup implements TrackGroup
{
	public DocumentTrackGroup(final ActiveProject project, final Track masterTrack)
	{
		mProject = project;
		mMasterTrack = masterTrack;
	}

	@Override
	public ActiveProject getProject()
	{
		return mProject;
	}

	@Override
	public List<TrackGroupMember> getMembers()
	{
		return mMembers;
	}

	@Override
	public List<AuxTrack> getAuxTracks()
	{
		return mAuxTracks;
	}

	@Override
	public Track getMasterTrack()
	{
		return mMasterTrack;
	}

	private final ActiveProject mProject;
	private final Track mMasterTrack;
	private final List<TrackGroupMember> mMembers = new ArrayList<>();
	private final List<AuxTrack> mAuxTracks = new ArrayList<>();
}
