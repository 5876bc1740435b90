/*
 * Adds nothing to BaseElement beyond a protected no-argument constructor.
 */
package unnamed;

public abstract class AbstractControlBase extends BaseElement {
    protected AbstractControlBase() {
    }
}
