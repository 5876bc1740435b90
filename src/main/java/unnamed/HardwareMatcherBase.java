package unnamed;

/** The base of the action and absolute value matchers: taken into use, they match; buttons hold them. */
public abstract class HardwareMatcherBase
{
	public void activate()
	{
		mActive = true;
	}

	public void bind(final ButtonTarget target)
	{
		target.addMatcher(this, true);
	}

	public void rebind(final ButtonTarget target)
	{
		target.addMatcher(this, false);
	}

	protected boolean mActive;
}
