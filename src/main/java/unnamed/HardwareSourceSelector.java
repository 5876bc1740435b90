/*
 * Builds a source selector control for a control context and keeps it wired to that context.
 * create runs the required order: initialize, completeSetup, then a readiness assertion.
 * initialize prepares the base, attaches the context, and builds a SourceSelectorControl bound to
 * the context's DocumentTarget service, with a default style and text-only display. It picks
 * source types from the model and installs the control as content. A receiver is added to the
 * context on attach and removed on detach.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentTarget;

import java.util.EnumSet;

public class HardwareSourceSelector extends SourceSelectorBase {
    private SourceReceiver receiver = new DefaultSourceReceiver(this);
    private SourceSelectorControl sourceSelector;

    /**
     * Callers should use this factory rather than the protected constructor, because a selector is
     * not ready until both setup steps have run.
     */
    public static HardwareSourceSelector create(final ControlContext context) {
        final HardwareSourceSelector selector = new HardwareSourceSelector();
        selector.initialize(context);
        selector.completeSetup();
        assert Preconditions.isTrue(selector.isReady());
        return selector;
    }
    
    protected HardwareSourceSelector() {
    }

    protected final void initialize(
        final ControlContext context) {
        // The base preparation runs before the context is attached, and the context must not be
        // null.
        super.prepare();
        assert Preconditions.isTrue(context != null);
        attachContext(context);
        this.sourceSelector = SourceSelectorControl.create(context.getOwner());
        this.sourceSelector.setDocumentTarget((DocumentTarget)
            context.getService(DocumentTarget.class));
        this.sourceSelector.setContext(context);
        this.sourceSelector.setStyle(DefaultDisplayStyle.getInstance());
        this.sourceSelector.setDisplayMode(TextDisplayMode.TEXT_ONLY);
        // Must run after sourceSelector is assigned, since it calls into it.
        configureSources();
        setContent(this.sourceSelector);
    }

    @Override
    protected void onAttached(final ControlContext context) {
        super.onAttached(context);
        context.addReceiver(this.receiver);
    }

    @Override
    protected void onDetached(final ControlContext context) {
        // Removes the receiver before the base detach, mirroring the attach order.
        context.removeReceiver(this.receiver);
        super.onDetached(context);
    }

    void configureSources() {
        // Hybrid models allow both audio and note sources, from hardware and from tracks; any
        // other source type leaves the selector's types as they were.
        switch (getModel().getSourceType()) {
            case AUDIO:
                this.sourceSelector.setSourceTypes(EnumSet.of(SourceType.HARDWARE_AUDIO_SOURCES, SourceType.TRACK_AUDIO_SOURCES));
                break;
            case HYBRID:
                this.sourceSelector.setSourceTypes(EnumSet.of(SourceType.HARDWARE_AUDIO_SOURCES, SourceType.HARDWARE_NOTE_SOURCES, SourceType.TRACK_AUDIO_SOURCES, SourceType.TRACK_NOTE_SOURCES));
                break;
            case INSTRUMENT:
                this.sourceSelector.setSourceTypes(EnumSet.of(SourceType.HARDWARE_NOTE_SOURCES, SourceType.TRACK_NOTE_SOURCES));
                break;
        }
    }

    public void setSourceSettings(final SourceSettings settings) {
        // The settings object must be a SourceSettingsEntry, or the cast fails.
        this.sourceSelector.setSettingsEntry((SourceSettingsEntry) settings);
    }
}
