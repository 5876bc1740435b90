// Stand-in: the drum machine device of the application, on a track.
package com.drarovan.flt.document.core.master.device;

import unnamed.Track;

public class DrumDevice
{
	public Track getTrack()
	{
		return track;
	}

	public void setTrack(final Track track)
	{
		this.track = track;
	}

	private Track track;
}
