// Stand-in: a group of tracks of the application's document: its members (tracks and nested
// groups), its aux tracks and its master track, in a project.
package com.drarovan.flt.document.core.iface;

import java.util.List;
import unnamed.ActiveProject;
import unnamed.AuxTrack;
import unnamed.Track;

public interface TrackGroup extends TrackGroupMember
{
	ActiveProject getProject();

	List<TrackGroupMember> getMembers();

	List<AuxTrack> getAuxTracks();

	Track getMasterTrack();
}
