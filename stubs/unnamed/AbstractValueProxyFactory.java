// Stand-in: the base of the factories of value proxies, a document model set up in the three steps of
// DocumentModelBase; a subclass resolves an atom's template into a proxy.
package unnamed;

public abstract class AbstractValueProxyFactory extends DocumentModelBase
{
	protected void setUp()
	{
		initializeChildren();
	}

	protected void finish()
	{
		completeInitialization();
	}

	public boolean isFinished()
	{
		return getModel();
	}

	protected abstract ValueProxy resolveTemplate(ValueAtom atom, ValueProxy asProxy);

	protected abstract Class getElementClass();
}
