/*
 * An IOException subclass with only a no-argument and a message constructor.
 */
package unnamed;

import java.io.IOException;

public class HardwareIOException extends IOException {
    public HardwareIOException() {
    }

    public HardwareIOException(final String msg) {
        super(msg);
    }
}
