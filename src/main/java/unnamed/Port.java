package unnamed;

/** A port of the device: its name, kind, array size (0 for a single port) and event layout. */
final class Port {
    private final String name;
    private final PortKind kind;
    private final int arraySize;
    private final EventStruct eventStruct;

    Port(final String name, final PortKind kind, final int arraySize, final EventStruct eventStruct) {
        this.name = name;
        this.kind = kind;
        this.arraySize = arraySize;
        this.eventStruct = eventStruct;
    }

    String getName() {
        return name;
    }

    PortKind getKind() {
        return kind;
    }

    boolean isArray() {
        return arraySize > 0;
    }

    int getArraySize() {
        return arraySize;
    }

    EventStruct getEventStruct() {
        return eventStruct;
    }
}
