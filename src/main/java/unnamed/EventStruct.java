package unnamed;

/** The layout of the events a port carries. */
final class EventStruct {
    private final DataType type;

    EventStruct(final DataType type) {
        this.type = type;
    }

    DataType getType() {
        return type;
    }
}
