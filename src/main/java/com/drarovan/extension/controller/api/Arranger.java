// Stand-in: the arranger panel of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

/**
 * Declares seven settable boolean view options. It adds an observer and a toggle method for each
 * of playback follow, track row height and cue marker visibility, and a factory for cue marker
 * banks.
 */
public interface Arranger
{
	SettableBooleanValue isPlaybackFollowEnabled();
	SettableBooleanValue hasDoubleRowTrackHeight();
	SettableBooleanValue areCueMarkersVisible();
	SettableBooleanValue isClipLauncherVisible();
	SettableBooleanValue isTimelineVisible();
	SettableBooleanValue isIoSectionVisible();
	SettableBooleanValue areEffectTracksVisible();
	void addPlaybackFollowObserver(com.drarovan.extension.callback.BooleanValueChangedCallback callback);
	void addTrackRowHeightObserver(com.drarovan.extension.callback.BooleanValueChangedCallback callback);
	void addCueMarkerVisibilityObserver(com.drarovan.extension.callback.BooleanValueChangedCallback callback);
	void togglePlaybackFollow();
	void toggleTrackRowHeight();
	void toggleCueMarkerVisibility();
	/**
	 * The size argument goes straight to the implementation; the returned bank type declares no
	 * members.
	 */
	CueMarkerBank createCueMarkerBank(int size);
}
