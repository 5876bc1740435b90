package unnamed;

import java.util.List;

/** The process method's view of the device: its ports. */
final class ProcessInfo {
    private final List<Port> ports;

    ProcessInfo(final List<Port> ports) {
        this.ports = ports;
    }

    List<Port> getPorts() {
        return ports;
    }
}
