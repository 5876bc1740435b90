/*
 * Marker interface that extends AtomSource and adds no members of its own.
 */
package unnamed;

public interface CommonAtomsSource extends AtomSource {}
