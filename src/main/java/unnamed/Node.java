/*
 * An abstract Element subtype that adds no members of its own.
 */
package unnamed;

public abstract class Node extends Element {}
