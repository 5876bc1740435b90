/*
 * Marker interface that extends AtomTag and adds no members of its own.
 */
package unnamed;

public interface CommonAtomsTag extends AtomTag {}
