package unnamed;

/** How a typed node is presented. */
public enum Presentation {
    VALUE
}
