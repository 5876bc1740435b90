/*
 * Declares a subtype of IconSource that adds no members of its own.
 */
package unnamed;

public interface ScreenIconSet extends IconSource {
}
