package unnamed;

/** A node that stands for a port or value of a device: its kind and how it is presented. */
public abstract class Element extends Printable {
    public abstract PortKind getKind();

    public abstract Presentation getPresentation();

    public abstract boolean isUntyped();
}
