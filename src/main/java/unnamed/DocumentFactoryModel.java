/*
 * The model is built only through create, which runs initialize (defaults first, then children)
 * and then completeInitialization before returning the instance.
 */
package unnamed;

public class DocumentFactoryModel extends DocumentModelBase
{
	public static DocumentFactoryModel create()
	{
		final DocumentFactoryModel instance = new DocumentFactoryModel();
		instance.initialize();
		instance.completeInitialization();
		assert (FloatCoreModule.isCodeGenEnabled(instance.getModel()));
		return instance;
	}

	protected DocumentFactoryModel()
	{
	}

	protected final void initialize()
	{
		super.initializeDefaults();
		
		initializeChildren();
	}

}
