// Stand-in: a context that the application made from its spec.
package unnamed;

public class ContextHandle
{
	public ContextHandle(final ContextSpec spec)
	{
		this.spec = spec;
	}

	private final ContextSpec spec;
}
