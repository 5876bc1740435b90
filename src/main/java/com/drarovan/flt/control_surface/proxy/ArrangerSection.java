/*
 * Presents the arranger panel of a project document to scripts through seven boolean proxies and a
 * cache of cue marker banks. On connect, six proxies bind to the editor selection taken from the
 * document's display settings, and the seventh binds to the display settings themselves. On
 * disconnect, the proxies are cleared before the superclass disconnects, and the stored settings
 * are dropped last. The deprecated observer and toggle methods act on the same editor selection.
 * Each toggle runs inside exec and does nothing when there is no document.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.Arranger;
import com.drarovan.extension.controller.api.CueMarkerBank;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.document.core.iface.ProjectDocument;

import unnamed.ArrangerEditorSelection;
import unnamed.ArrangerPanelLayout;
import unnamed.CueMarkerBankMap;
import unnamed.DisplaySettings;
import unnamed.ThreadChecks;

public class ArrangerSection extends PanelSection implements Arranger {
	/**
	 * Each proxy is created without a target and follows a document value only between
	 * connectToTarget and disconnectFromTarget.
	 */
	private final SettableBooleanValueProxy mIsPlaybackFollowEnabled;
	private final SettableBooleanValueProxy mHasDoubleRowTrackHeight;
	private final SettableBooleanValueProxy mAreCueMarkersVisible;
	private final SettableBooleanValueProxy mIsClipLauncherVisible;
	private final SettableBooleanValueProxy mIsTimelineVisible;
	private final SettableBooleanValueProxy mIsIoSectionVisible;
	private final SettableBooleanValueProxy mAreEffectTracksVisible;
	/**
	 * Holds the connected document's display settings; it is null whenever no document is
	 * connected.
	 */
	private DisplaySettings mDisplaySettings;
	/**
	 * Maps a requested bank size to the one bank proxy created for it.
	 */
	private final CueMarkerBankMap mCueMarkerBankMap = new CueMarkerBankMap();

	/**
	 * Passes the fixed name "Arranger" to the panel section, together with the caller's panel key
	 * and permission id.
	 */
	public ArrangerSection(ControlSurfaceObject parent, String panelKey, int permissionId) {
		super(parent, "Arranger", panelKey, permissionId);
		this.mIsPlaybackFollowEnabled = new SettableBooleanValueProxy(this);
		this.mHasDoubleRowTrackHeight = new SettableBooleanValueProxy(this);
		this.mAreCueMarkersVisible = new SettableBooleanValueProxy(this);
		this.mIsClipLauncherVisible = new SettableBooleanValueProxy(this);
		this.mIsTimelineVisible = new SettableBooleanValueProxy(this);
		this.mIsIoSectionVisible = new SettableBooleanValueProxy(this);
		this.mAreEffectTracksVisible = new SettableBooleanValueProxy(this);
	}

	protected Class getPanelLayoutType() {
		return ArrangerPanelLayout.class;
	}

	/**
	 * The display settings are stored before anything else because the effect-tracks binding at
	 * the end reads them. The editor selection is obtained from those same settings through the
	 * document.
	 */
	protected void connectToTarget(ProjectDocument target) {
		this.mDisplaySettings = target.getDisplaySettings();
		super.connectToTarget(target);
		ArrangerEditorSelection selection = this.getArrangerEditorSelection(target);
		this.mIsPlaybackFollowEnabled.setTarget(selection.isPlaybackFollowEnabled());
		this.mHasDoubleRowTrackHeight.setTarget(selection.hasDoubleRowTrackHeight());
		this.mAreCueMarkersVisible.setTarget(selection.areCueMarkersVisible());
		this.mIsClipLauncherVisible.setTarget(selection.isClipLauncherVisible());
		this.mIsTimelineVisible.setTarget(selection.isTimelineVisible());
		this.mIsIoSectionVisible.setTarget(selection.isIoSectionVisible());
		this.mAreEffectTracksVisible.setTarget(this.mDisplaySettings.isEffectTracksVisible());
	}

	/**
	 * Runs connect in reverse: proxies first, then the superclass, then the stored settings.
	 */
	protected void disconnectFromTarget(ProjectDocument target) {
		this.mIsPlaybackFollowEnabled.clearTarget();
		this.mHasDoubleRowTrackHeight.clearTarget();
		this.mAreCueMarkersVisible.clearTarget();
		this.mIsClipLauncherVisible.clearTarget();
		this.mIsTimelineVisible.clearTarget();
		this.mIsIoSectionVisible.clearTarget();
		this.mAreEffectTracksVisible.clearTarget();
		super.disconnectFromTarget(target);
		this.mDisplaySettings = null;
	}

	/**
	 * Passes the current target, which may be null, to every cached cue marker bank, so banks
	 * follow the section's document.
	 */
	protected void targetChanged() {
		super.targetChanged();
		ProjectDocument target = this.getTarget();
		this.mCueMarkerBankMap.forEach((index, proxy) -> {
			proxy.setTarget(target);
		});
	}

	public SettableBooleanValue isPlaybackFollowEnabled() {
		return this.mIsPlaybackFollowEnabled;
	}

	public SettableBooleanValue hasDoubleRowTrackHeight() {
		return this.mHasDoubleRowTrackHeight;
	}

	public SettableBooleanValue areCueMarkersVisible() {
		return this.mAreCueMarkersVisible;
	}

	public SettableBooleanValue isClipLauncherVisible() {
		return this.mIsClipLauncherVisible;
	}

	public SettableBooleanValue isTimelineVisible() {
		return this.mIsTimelineVisible;
	}

	public SettableBooleanValue isIoSectionVisible() {
		return this.mIsIoSectionVisible;
	}

	public SettableBooleanValue areEffectTracksVisible() {
		return this.mAreEffectTracksVisible;
	}

	/**
	 * The three add…Observer methods are deprecated wrappers that register the callback on the
	 * matching boolean proxy.
	 */
	public void addPlaybackFollowObserver(BooleanValueChangedCallback callback) {
		this.deprecated(1, 2);
		this.mIsPlaybackFollowEnabled.addValueObserver(callback);
	}

	public void addTrackRowHeightObserver(BooleanValueChangedCallback callback) {
		this.deprecated(1, 2);
		this.mHasDoubleRowTrackHeight.addValueObserver(callback);
	}

	public void addCueMarkerVisibilityObserver(BooleanValueChangedCallback callback) {
		this.deprecated(1, 2);
		this.mAreCueMarkersVisible.addValueObserver(callback);
	}

	/**
	 * Reads the current follow state and writes its negation, all inside one exec call so both
	 * steps see the same selection.
	 */
	public void togglePlaybackFollow() {
		this.deprecated(1, 2);
		this.exec(() -> {
			ArrangerEditorSelection selection = this.getArrangerEditorSelection();
			if (selection != null) {
				selection.setPlaybackFollowEnabled(!selection.isFollowingPlayback());
			}
		});
	}

	public void toggleTrackRowHeight() {
		this.deprecated(1, 2);
		this.exec(() -> {
			ArrangerEditorSelection selection = this.getArrangerEditorSelection();
			if (selection != null) {
				selection.setDoubleRowTrackHeight(!selection.isDoubleRowTrackHeight());
			}
		});
	}

	public void toggleCueMarkerVisibility() {
		this.deprecated(1, 2);
		this.exec(() -> {
			ArrangerEditorSelection selection = this.getArrangerEditorSelection();
			if (selection != null) {
				selection.setCueMarkersVisible(!selection.isShowingCueMarkers());
			}

		});
	}

	/**
	 * Asking twice for the same size returns the same instance; for example, two calls with 8
	 * share one bank, while a call with 16 creates a second one. The assertion requires the
	 * control-surface thread.
	 */
	public CueMarkerBank createCueMarkerBank(int size) {
		assert ThreadChecks.verify(this.isControlSurfaceThread());

		// One bank is kept per requested size
		if (this.mCueMarkerBankMap.containsKey(size)) {
			return this.mCueMarkerBankMap.get(size);
		} else {
			// New banks receive the section's parent and key, not this section, and get their
			// document through targetChanged.
			CueMarkerBankProxy newBank = new CueMarkerBankProxy(this.getParent(), this.getKey(), size);
			this.mCueMarkerBankMap.put(size, newBank);
			return newBank;
		}
	}

	protected ArrangerEditorSelection getArrangerEditorSelection() {
		return this.getArrangerEditorSelection(this.getDocument());
	}

	/**
	 * With no document this returns null, which is why each toggle tests for null.
	 */
	protected ArrangerEditorSelection getArrangerEditorSelection(ProjectDocument document) {
		return document != null ? document.getDisplaySettings().getEditorSelection() : null;
	}
}
