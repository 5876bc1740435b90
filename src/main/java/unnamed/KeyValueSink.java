/*
 * Receives key-value entries to add or remove; DEFAULT is one shared instance.
 */
package unnamed;

public interface KeyValueSink {
    KeyValueSink DEFAULT = new DefaultKeyValueSink();

    void putEntry(String key, String value);

    void removeEntry(String key, String value);
}
