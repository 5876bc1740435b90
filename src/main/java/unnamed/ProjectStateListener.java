/*
 * Marker interface: an ObjectListener subtype that adds no methods.
 */
package unnamed;

public interface ProjectStateListener extends ObjectListener {
}
