package unnamed;

/** Kind of a device port. */
public enum PortKind {
    AUDIO,
    EVENT,
    VALUE
}
