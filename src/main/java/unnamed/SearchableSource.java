/*
 * Declares a subtype of SearchSource that adds no members of its own.
 */
package unnamed;

public interface SearchableSource extends SearchSource {
}
