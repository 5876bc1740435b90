/*
 * Declares no members of its own and only narrows ItemSource to a named type.
 */
package unnamed;

public interface ArrangerItemSupplier extends ItemSource {
}
