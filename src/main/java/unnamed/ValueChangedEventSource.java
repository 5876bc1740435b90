package unnamed;

/** A document value whose changes a ranged-value target reports. */
public interface ValueChangedEventSource
{
}
