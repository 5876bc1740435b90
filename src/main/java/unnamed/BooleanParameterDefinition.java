package unnamed;

/** A boolean parameter of an atom definition. */
public class BooleanParameterDefinition extends FieldDescriptor implements com.drarovan.ramona.core.Definition
{
	public BooleanParameterDefinition(final String name, final int id, final Object owner, final boolean defaultValue, final int flags)
	{
		super(name, id, defaultValue);
	}
}
