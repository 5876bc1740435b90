// Stand-in: a binding that the application made from its spec, and the base of the bindings of
// hardware controls. The application keeps the bindings made from a spec for its whole run, so
// removing one of those does nothing.
package unnamed;

public class BindingHandle
{
	public BindingHandle(final BindingSpec spec)
	{
		this.spec = spec;
	}

	protected BindingHandle()
	{
		this(null);
	}

	public void remove()
	{
	}

	private final BindingSpec spec;
}
