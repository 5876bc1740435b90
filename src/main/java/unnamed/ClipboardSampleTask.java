/*
 * Holds the names, slot and playback parameters of a sample taken from a clipboard source, along
 * with a completion flag. execute hands the names to the executor's load with a callback that
 * refers back to this task. updateParameters replaces every parameter at once, but only when at
 * least one of them differs, and then informs an optional listener. finish marks the task done and
 * closes the clipboard source.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.sample.SampleMode;

class ClipboardSampleTask extends ClipboardTask {
    final ClipboardSource clipSource;
    private final String[] names;
    final SampleSlot sampleSlot;
    int startOffset;
    int endOffset;
    int channel;
    boolean reversed;
    boolean looping;
    SampleMode sampleMode;
    boolean normalized;

    boolean done;

    SampleTaskListener listener;

    public ClipboardSampleTask(final ClipboardSource source,
        final String[] names, final SampleSlot sampleSlot, final int startOffset,
        final int endOffset, final int channel, final boolean reversed,
        final boolean looping, final SampleMode sampleMode,
        final boolean normalized) {

        // The task's owner is taken from the clipboard source, so the source must be non-null.
        super(source.getOwner());

        this.clipSource = source;
        this.names = names;
        this.sampleSlot = sampleSlot;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.channel = channel;
        this.reversed = reversed;
        this.looping = looping;
        this.sampleMode = sampleMode;
        this.normalized = normalized;
    }

    public String[] getNames() {
        return names;
    }

    public SampleSlot getSampleSlot() {
        return sampleSlot;
    }

    @Override
    public void execute() {
        // The callback receives this task, so it can read the parameters as they stand when
        // loading completes.
        getExecutor().load(names, new ClipboardSampleCallback(this, null));
    }

    public void updateParameters(final int startOffset, final int endOffset,
        final int channel, final boolean reversed, final boolean isLooping,
        final SampleMode mode, final boolean isNormalized) {
        // Unchanged values return without touching any field or calling the listener.
        if ((startOffset != this.startOffset) || (endOffset != this.endOffset)
            || (channel != this.channel) || (reversed != this.reversed)
            || (isLooping != this.looping) || (mode != this.sampleMode)
            || (isNormalized != this.normalized)) {

            this.startOffset = startOffset;
            this.endOffset = endOffset;
            this.channel = channel;
            this.reversed = reversed;
            this.looping = isLooping;
            this.sampleMode = mode;
            this.normalized = isNormalized;

            // Without a listener, new values are only stored on the task.
            if (this.listener != null) {
                this.listener.onParametersChanged(endOffset, channel, reversed,
                                                       isLooping, mode,
                                                       isNormalized);
            }
        }
    }

    @Override
    public void finish() {
        // done is set before the source is closed, so it is already true if close throws.
        done = true;
        clipSource.close();
    }
}
