/*
 * Keeps a project-wide count of group tracks, tracks, effect tracks, scenes and plug-ins, checks
 * those counts against limits read from SpecSettings, and also tracks how often each native
 * device, modulator and module definition is used and which ids chain elements reference. loadFrom
 * copies the settings and refreshes. Relevant ChangeEvents that arrive through onEvent mark the
 * counts stale and defer a recount until the transaction commits. refresh walks the active
 * project's track tree and stores the first limit failure as a deferred error instead of throwing
 * it. It then publishes the enabled and synced flags and revalidates the document, and the
 * upToDate flag stops repeated refresh calls from recounting.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;
import com.drarovan.flt.document.core.iface.TrackGroupMember;
import com.drarovan.flt.document.core.master.device.DeviceContainer;
import com.drarovan.flt.document.core.master.device.DeviceModule;
import com.drarovan.flt.document.core.master.device.DeviceNode;
import com.drarovan.flt.document.core.master.device.Modulator;
import com.drarovan.flt.document.core.master.device.NativeDevice;
import com.drarovan.flt.document.core.master.device.PluginDevice;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ManagedObject;
import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.undo.ChangeRejectedException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class DeviceTrackingState extends DocumentNode {
    /**
     * False means the counts and flags are stale; refresh only does work while this is false, and
     * it sets the flag back to true at the end.
     */
    private boolean upToDate;
    /**
     * When false, refresh skips counting and limit checks, so no deferred error can arise and the
     * enabled and synced flags follow the restore settings alone.
     */
    private boolean fullScan = true;
    String sourceName;
    /**
     * Holds the first limit failure found by the last full scan; checkLimits stops at the first
     * throw, so later violations are not recorded.
     */
    private ChangeRejectedException deferredError;
    private boolean restoreTracks;
    private boolean restoreDevices;
    private BooleanAttribute enabledState = new BooleanAttribute(false);
    private BooleanAttribute syncedState = new BooleanAttribute(false);
    private boolean checkGroupTracks = true;
    /**
     * Limits are compared with a strict greater-than, so a limit of -1 rejects even a count of 0
     * while its check flag is on; loadFrom replaces these defaults.
     */
    private int maxGroupTracks = -1;
    private boolean checkTracks = true;
    private int maxTracks = -1;
    private boolean checkEffectTracks = true;
    private int maxEffectTracks = -1;
    private boolean checkScenes = true;
    private int maxScenes = -1;
    private boolean checkPlugIns = true;
    private int maxPlugIns = -1;
    private boolean ignoreDevices = false;
    private boolean ignoreModulators = false;
    private boolean ignoreModules = false;
    private boolean ignoreTracks = false;
    /**
     * Per-definition states from the settings; a definition with no entry, or whose state requires
     * a check, is recorded in devices, modulators or modules during a scan.
     */
    private final HashMap<UUID, DeviceState> deviceStates = new HashMap();
    private final HashMap<UUID, DeviceState> modulatorStates = new HashMap();
    private final HashMap<UUID, DeviceState> moduleStates = new HashMap();
    /**
     * Reference ids that countTrack leaves out of subStates; isTrackIncluded reads the same set.
     */
    private final Set<Integer> trackIds = new HashSet();
    private boolean ignoreAutomation;
    private boolean ignoreSends = false;
    private final BooleanAttribute lockedState = new BooleanAttribute(false);
    /**
     * Usage entries keyed by definition id; a scan fills them, and they are cleared again once
     * checkLimits has validated them.
     */
    private final Map<UUID, UsageEntry> devices = new HashMap();
    private final Map<UUID, UsageEntry> modulators = new HashMap();
    private final Map<UUID, UsageEntry> modules = new HashMap();
    /**
     * One ReferenceEntry per referenced id, created on first sight and incremented for each
     * further reference.
     */
    private final Map<Integer, ReferenceEntry> subStates = new HashMap();
    private int groupTrackCount;
    private int trackCount;
    private int effectTrackCount;
    private int sceneCount;
    private int plugInCount;

    public static DeviceTrackingState create(ProjectDocument specDocument) {
        DeviceTrackingState state = new DeviceTrackingState();
        state.initFrom(specDocument);
        state.register();
        assert Checks.isValid(state.getParentObject());
        return state;
    }

    protected DeviceTrackingState() {
    }

    protected final void initFrom(ProjectDocument specDocument) {
        this.setDocument(specDocument);
    }

    @Override
    protected void onChange(Transaction stateChange) {
        super.onChange(stateChange);
        refresh();
    }

    /**
     * Does nothing without a transaction or when the node is already stale; otherwise it marks the
     * node stale once and queues a single refresh for commit, so several relevant events in one
     * transaction cause one recount.
     */
    public void scheduleRefresh() {
        assert Checks.check(isAccessAllowed());

        Transaction stateChange = this.getTransaction();
        if (stateChange != null && this.upToDate) {
            this.upToDate = false;
            stateChange.runOnCommit(this::refresh);
        }
    }

    /**
     * Recomputes only when stale, in a fixed order: reset clears the old error and counts,
     * countGroupTracks fills the counts and usage maps, the scene count is read, checkLimits
     * validates, and only then are the maps dropped and the flags set, so the flags reflect this
     * scan's error.
     */
    private void refresh() {
        assert Checks.check(isAccessAllowed());
        if (!this.upToDate) {
            this.reset();
            if (this.fullScan) {
                this.countGroupTracks((TrackGroup) ActiveProject.get());
                this.sceneCount = ActiveProject.get().getScenes().getCount();
                assert Checks.check(this.deferredError == null);

                // A failing check is stored rather than thrown, so refresh itself never aborts;
                // getDeferredError hands the error out later.
                try {
                    this.checkLimits();
                } catch (ChangeRejectedException error) {
                    this.deferredError = error;
                }
            }

            this.devices.clear();
            this.modulators.clear();
            this.modules.clear();
            this.subStates.clear();
            boolean hasError = this.deferredError != null;
            // Example: restoreTracks is true and 9 tracks exceed a maximum of 8, so a deferred
            // error exists and enabled becomes false; with no error, enabled would be true.
            this.setEnabledState(this.restoreTracks && !hasError);
            this.setSynced(this.restoreDevices && !hasError);
            ProjectDocument doc = this.getDocument();
            // The document may be unset; revalidation is then skipped, but upToDate is still set.
            if (doc != null) {
                doc.revalidate();
            }

            this.upToDate = true;
        }
    }

    private void reset() {
        this.deferredError = null;
        this.groupTrackCount = 0;
        this.trackCount = 0;
        this.effectTrackCount = 0;
        this.sceneCount = 0;
        this.plugInCount = 0;
        this.devices.clear();
        this.modulators.clear();
        this.modules.clear();
        this.subStates.clear();
    }

    /**
     * Checks run in a fixed order: group tracks, tracks, effect tracks, scenes, plug-ins, then
     * device, modulator and module entries, then reference entries. The first failure ends the
     * method, so only that one is reported.
     */
    private void checkLimits() throws ChangeRejectedException {
        assert Checks.check(this.deferredError == null);

        if (this.checkGroupTracks && this.groupTrackCount > this.maxGroupTracks) {
            this.throwLimitExceeded("group tracks", this.maxGroupTracks, this.groupTrackCount);
        }

        if (this.checkTracks && this.trackCount > this.maxTracks) {
            this.throwLimitExceeded("tracks", this.maxTracks, this.trackCount);
        }

        if (this.checkEffectTracks && this.effectTrackCount > this.maxEffectTracks) {
            this.throwLimitExceeded("effect tracks", this.maxEffectTracks, this.effectTrackCount);
        }

        if (this.checkScenes && this.sceneCount > this.maxScenes) {
            this.throwLimitExceeded("scenes", this.maxScenes, this.sceneCount);
        }

        if (this.checkPlugIns && this.plugInCount > this.maxPlugIns) {
            this.throwLimitExceeded("plug-ins", this.maxPlugIns, this.plugInCount);
        }

        this.checkEntries("device", this.devices);
        this.checkEntries("modulator", this.modulators);
        this.checkEntries("module", this.modules);
        Iterator subStateIterator = this.subStates.values().iterator();

        while(subStateIterator.hasNext()) {
            ReferenceEntry subState = (ReferenceEntry)subStateIterator.next();
            subState.validate(this);
        }

    }

    /**
     * Each entry validates itself, given the kind name and this node; any ChangeRejectedException
     * passes unchanged to checkLimits.
     */
    private void checkEntries(String entryName, Map<?, UsageEntry> entries) throws ChangeRejectedException {
        Iterator entryIterator = entries.values().iterator();

        while(entryIterator.hasNext()) {
            UsageEntry entry = (UsageEntry)entryIterator.next();
            entry.validate(entryName, this);
        }

    }

    /**
     * Declared like an ordinary method, but it always throws; checkLimits relies on that to stop
     * at the first exceeded limit.
     */
    private void throwLimitExceeded(String objectKind, int maxAllowed, int actual) throws LimitExceededException {
        throw new LimitExceededException(this.sourceName, objectKind, maxAllowed, actual);
    }

    // Type ids of the changes after which the counts have to be recomputed.
    private boolean isRelevantEvent(ChangeEvent event) {
        int eventTypeId = event.getTypeId();
        switch(eventTypeId) {
            case 324:
            case 659:
            case 1246:
            case 1247:
            case 2268:
            case 2279:
            case 6428:
                return true;
            default:
                return false;
        }
    }

    /**
     * Events whose type id is not listed in isRelevantEvent are ignored.
     */
    void onEvent(ChangeEvent event) {
        if (this.isRelevantEvent(event)) {
            this.scheduleRefresh();
        }
    }

    /**
     * upToDate is cleared first, so the closing refresh always recomputes. A deactivated spec
     * turns every check off, every ignore flag on and fullScan off, so that refresh counts
     * nothing; the maxima, state maps and track ids are still copied.
     */
    public void loadFrom(SpecSettings specSettings, boolean isDeactivated) {
        this.upToDate = false;
        this.fullScan = specSettings.isFullScan() && !isDeactivated;
        this.sourceName = specSettings.getName();
        this.restoreTracks = !isDeactivated && specSettings.isRestoreTracks();
        this.restoreDevices = !isDeactivated && specSettings.isRestoreDevices();
        this.checkGroupTracks = !isDeactivated && specSettings.isCheckGroupTracks();
        this.maxGroupTracks = specSettings.getMaxGroupTracks();
        this.checkTracks = !isDeactivated && specSettings.isCheckTracks();
        this.maxTracks = specSettings.getMaxTracks();
        this.checkEffectTracks = !isDeactivated && specSettings.isCheckEffectTracks();
        this.maxEffectTracks = specSettings.getMaxEffectTracks();
        this.checkScenes = !isDeactivated && specSettings.isCheckScenes();
        this.maxScenes = specSettings.getMaxScenes();
        this.checkPlugIns = !isDeactivated && specSettings.isCheckPlugIns();
        this.maxPlugIns = specSettings.getMaxPlugIns();
        this.ignoreDevices = isDeactivated || specSettings.isIgnoreDevices();
        this.ignoreModulators = isDeactivated || specSettings.isIgnoreModulators();
        this.ignoreModules = isDeactivated || specSettings.isIgnoreModules();
        this.ignoreTracks = isDeactivated || specSettings.isIgnoreTracks();
        this.setDeviceStates(specSettings.getDeviceStates());
        this.setModulatorStates(specSettings.getModulatorStates());
        this.setModuleStates(specSettings.getModuleStates());
        this.setTrackIds(specSettings.getTrackIds());
        this.ignoreAutomation = isDeactivated || specSettings.isIgnoreAutomation();
        this.ignoreSends = isDeactivated || specSettings.isIgnoreSends();
        this.setLocked(isDeactivated || specSettings.isLocked());
        this.refresh();
    }

    /**
     * Depth-first walk over the track tree. Every group except the project's root adds one group
     * track, and nested groups recurse. Plain members, aux tracks and the group's master track go
     * to countTrack. Example: a root holding one subgroup gives groupTrackCount 1, and both
     * groups' own tracks, aux tracks and master tracks are counted.
     */
    private void countGroupTracks(TrackGroup trackGroup) {
        if (trackGroup != trackGroup.getProject().getRootGroup()) {
            ++this.groupTrackCount;
        }

        Iterator iterator = trackGroup.getMembers().iterator();

        // The outer loop runs only once; the return after the master track ends it.
        while(true) {
            while(iterator.hasNext()) {
                TrackGroupMember groupMember = (TrackGroupMember)iterator.next();
                if (groupMember instanceof TrackGroup) {
                    this.countGroupTracks((TrackGroup)groupMember);
                } else {
                    Track groupTrack = (Track)groupMember;
                    // A member that is not a group must be an ordinary track, never a group track.
                    assert Checks.verify(!groupTrack.isGroupTrack());

                    this.countTrack(groupTrack);
                }
            }

            iterator = trackGroup.getAuxTracks().iterator();

            while(iterator.hasNext()) {
                AuxTrack track = (AuxTrack)iterator.next();
                this.countTrack(track);
            }

            this.countTrack(trackGroup.getMasterTrack());
            return;
        }
    }

    /**
     * Only EFFECT_TRACK and MAIN_TRACK add to a count; a track of any other type still has its
     * devices and chain references counted.
     */
    private void countTrack(Track track) {
        TrackType trackType = track.getTrackType();
        if (trackType == TrackType.EFFECT_TRACK) {
            ++this.effectTrackCount;
        } else if (trackType == TrackType.MAIN_TRACK) {
            ++this.trackCount;
        }

        track.forEachDevice(this::countDevice);
        // With ignoreTracks set, no chain references are collected, so subStates stays empty and
        // checkLimits validates no reference entries.
        if (!this.ignoreTracks) {
            Iterator componentIterator = track.getComponents().iterator();

            while(true) {
                while(true) {
                    TrackComponent trackElement;
                    do {
                        if (!componentIterator.hasNext()) {
                            return;
                        }

                        trackElement = (TrackComponent)componentIterator.next();
                    } while(!(trackElement instanceof ChainComponent));

                    ChainComponent container = (ChainComponent)trackElement;
                    Iterator elementIterator = container.getChain().getContents().getElements().iterator();

                    while(elementIterator.hasNext()) {
                        ChainElement device = (ChainElement)elementIterator.next();
                        // The cast requires every element of such a chain to be a
                        // ReferencingElement.
                        ObjectReference trackRef = ((ReferencingElement)device).getReference();
                        // References whose id is in trackIds are excluded. Example: with trackIds
                        // {3}, elements referencing 3, 5 and 5 yield one entry for 5, created by
                        // the first of those elements and incremented by the second.
                        if (!this.trackIds.contains(trackRef.getId())) {
                            ReferenceEntry subState = this.subStates.get(trackRef.getId());
                            if (subState != null) {
                                subState.increment();
                            } else {
                                // A reference is resolved only for the first occurrence of its id.
                                this.subStates.put(trackRef.getId(), new ReferenceEntry(ReferenceResolver.getInstance().resolve(trackRef)));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A plug-in device only raises plugInCount. A native device may also push a sync value and is
     * tracked by its definition id. Modulators and modules are registered for every kind of node.
     */
    private void countDevice(DeviceNode containedObject) {
        if (containedObject instanceof PluginDevice) {
            ++this.plugInCount;
        } else if (containedObject instanceof NativeDevice) {
            NativeDevice nativeDevice = (NativeDevice)containedObject;
            DeviceContainer deviceContainer = nativeDevice.getContainer();
            SyncSource syncSource = deviceContainer.getSyncSource();
            // The sync value is written as part of counting, so every full scan updates the
            // container, even when devices are ignored.
            if (syncSource != null) {
                deviceContainer.setSyncValue(syncSource.resolveValue(this));
            }

            if (!this.ignoreDevices) {
                UUID fileId = nativeDevice.getDefinitionId();
                DeviceState deviceState = this.deviceStates.get(fileId);
                // A definition whose state does not require a check is skipped, while an unknown
                // definition is recorded with a null state. Two devices of one definition share
                // one entry: the first creates it and the second increments it.
                if (deviceState == null || deviceState.requiresCheck()) {
                    UsageEntry deviceEntry = this.devices.get(fileId);
                    if (deviceEntry != null) {
                        deviceEntry.increment();
                    } else {
                        this.devices.put(fileId, new UsageEntry(nativeDevice.getName(), deviceState));
                    }
                }
            }
        }

        containedObject.getModulators().forEach(this::registerModulator);
        containedObject.getModules().forEach(this::registerModule);
    }

    /**
     * Follows the same scheme as native devices, keyed by the modulator definition's id; the state
     * is looked up even when modulators are ignored, but nothing is recorded then.
     */
    private void registerModulator(Modulator element) {
        UUID fileId = element.getDefinition().getId();
        DeviceState deviceState = this.modulatorStates.get(fileId);
        if (!this.ignoreModulators && (deviceState == null || deviceState.requiresCheck())) {
            UsageEntry deviceEntry = this.modulators.get(fileId);
            if (deviceEntry != null) {
                deviceEntry.increment();
            } else {
                this.modulators.put(fileId, new UsageEntry(element.getName(), deviceState));
            }
        }
    }

    /**
     * Mirrors registerModulator for modules, using moduleStates, ignoreModules and modules.
     */
    private void registerModule(DeviceModule element) {
        UUID fileId = element.getDefinition().getId();
        DeviceState deviceState = this.moduleStates.get(fileId);
        if (!this.ignoreModules && (deviceState == null || deviceState.requiresCheck())) {
            UsageEntry deviceEntry = this.modules.get(fileId);
            if (deviceEntry != null) {
                deviceEntry.increment();
            } else {
                this.modules.put(fileId, new UsageEntry(element.getName(), deviceState));
            }
        }
    }

    public boolean hasDeferredError() {
        return this.getDeferredError() != null;
    }

    /**
     * Refreshes first, so a stale node recomputes before answering; hasDeferredError can therefore
     * trigger a full scan.
     */
    public ChangeRejectedException getDeferredError() {
        this.refresh();
        return this.deferredError;
    }

    @Override
    public Attribute getEnabledState() {
        return this.enabledState;
    }

    private void setEnabledState(boolean value) {
        this.enabledState.applyValue(value);
    }

    public Attribute getSyncedState() {
        return this.syncedState;
    }

    private void setSynced(boolean value) {
        this.syncedState.setBoolValue(value);
    }

    /**
     * Clears and then copies, so entries missing from the new map do not survive; the caller's map
     * itself is not kept.
     */
    private void setDeviceStates(Map<UUID, DeviceState> states) {
        this.deviceStates.clear();
        this.deviceStates.putAll(states);
    }

    private void setModulatorStates(Map<UUID, DeviceState> states) {
        this.modulatorStates.clear();
        this.modulatorStates.putAll(states);
    }

    private void setModuleStates(Map<UUID, DeviceState> states) {
        this.moduleStates.clear();
        this.moduleStates.putAll(states);
    }

    private void setTrackIds(Collection<Integer> trackIds) {
        this.trackIds.clear();
        this.trackIds.addAll(trackIds);
    }

    /**
     * Setting ignoreTracks makes every index count as included.
     */
    public boolean isTrackIncluded(int trackIndex) {
        return this.ignoreTracks || this.trackIds.contains(trackIndex);
    }

    /**
     * Refills the copy's state maps, track ids and lock flag from this instance; all other fields
     * are whatever super.copy produces.
     */
    @Override
    public DeviceTrackingState copy() {
        DeviceTrackingState copied = (DeviceTrackingState)super.copy();
        copied.setDeviceStates(this.deviceStates);
        copied.setModulatorStates(this.modulatorStates);
        copied.setModuleStates(this.moduleStates);
        copied.setTrackIds(this.trackIds);
        copied.setLocked(this.lockedState.getBoolValue());
        return copied;
    }

    public boolean isIgnoreSends() {
        return this.ignoreSends;
    }

    public boolean isIgnoreAutomation() {
        return this.ignoreAutomation;
    }

    private void setLocked(boolean value) {
        this.lockedState.setBoolValue(value);
    }

    public Attribute getLockedState() {
        return this.lockedState;
    }

    /**
     * copyAsManagedObject, copyAsCoreObject and clone all return copy(), so the copy logic lives
     * in one place.
     */
    @Override
    public ManagedObject copyAsManagedObject() {
        return this.copy();
    }

    @Override
    public CoreObject copyAsCoreObject() {
        return this.copy();
    }

    @Override
    public Object clone() {
        return this.copy();
    }
}
