package unnamed;

/** Tells a listener that a value has changed. */
public class ChangeEvent
{
}
