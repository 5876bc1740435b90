// Stand-in: the view state of the arranger editor in a document's display settings.
package unnamed;

public class ArrangerEditorSelection
{
	public Attribute isPlaybackFollowEnabled()
	{
		return mPlaybackFollow;
	}

	public Attribute hasDoubleRowTrackHeight()
	{
		return mDoubleRowTrackHeight;
	}

	public Attribute areCueMarkersVisible()
	{
		return mCueMarkersVisible;
	}

	public Attribute isClipLauncherVisible()
	{
		return mClipLauncherVisible;
	}

	public Attribute isTimelineVisible()
	{
		return mTimelineVisible;
	}

	public Attribute isIoSectionVisible()
	{
		return mIoSectionVisible;
	}

	public boolean isFollowingPlayback()
	{
		return mPlaybackFollow.getBoolValue();
	}

	public void setPlaybackFollowEnabled(final boolean enabled)
	{
		mPlaybackFollow.setBoolValue(enabled);
	}

	public boolean isDoubleRowTrackHeight()
	{
		return mDoubleRowTrackHeight.getBoolValue();
	}

	public void setDoubleRowTrackHeight(final boolean doubleRow)
	{
		mDoubleRowTrackHeight.setBoolValue(doubleRow);
	}

	public boolean isShowingCueMarkers()
	{
		return mCueMarkersVisible.getBoolValue();
	}

	public void setCueMarkersVisible(final boolean visible)
	{
		mCueMarkersVisible.setBoolValue(visible);
	}

	private final Attribute mPlaybackFollow = new Attribute(false);
	private final Attribute mDoubleRowTrackHeight = new Attribute(false);
	private final Attribute mCueMarkersVisible = new Attribute(true);
	private final Attribute mClipLauncherVisible = new Attribute(false);
	private final Attribute mTimelineVisible = new Attribute(true);
	private final Attribute mIoSectionVisible = new Attribute(false);
}
