// Stand-in: a binding that the application made from its spec.
package unnamed;

public class BindingHandle
{
	public BindingHandle(final BindingSpec spec)
	{
		this.spec = spec;
	}

	private final BindingSpec spec;
}
