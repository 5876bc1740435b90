package unnamed;

/** Told when a property of a parameter changes. */
public interface ValueListener extends FieldListener
{
}
