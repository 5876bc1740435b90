package unnamed;

/** The channel layout of the device being compiled: its channel count and its block-size shift. */
final class ChannelInfo {
    private final int count;
    private final int shift;

    ChannelInfo(final int count, final int shift) {
        this.count = count;
        this.shift = shift;
    }

    int getCount() {
        return count;
    }

    int getShift() {
        return shift;
    }
}
