package unnamed;

/** Tells whether assertions are off, for code that cannot hold its own {@code $assertionsDisabled}. */
public final class AssertionFlags
{
	public static final boolean $assertionsOff = !AssertionFlags.class.desiredAssertionStatus();
}
