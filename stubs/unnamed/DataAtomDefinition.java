// Stand-in: the base of the audio engine's data atom definitions. Its field accessors by id know
// no field of their own: an id that the subclass does not handle is an error.
package unnamed;

import com.drarovan.ramona.core.AtomComponent;
import com.drarovan.ramona.core.Definition;
import java.util.List;

public class DataAtomDefinition extends VoiceAtomDefinition
{
	public static final String DATA_HOST_TYPE = "data";

	protected DataAtomDefinition(final String name, final int id)
	{
		super(name, id);
	}

	protected void addParameter(final Definition parameter, final List<Definition> params)
	{
		params.add(parameter);
	}

	protected void applyBool(final AtomComponent target, final int paramId, final boolean value)
	{
		throw unknownField(paramId);
	}

	public boolean readBool(final AtomComponent target, final int paramId)
	{
		throw unknownField(paramId);
	}

	public void writeBool(final AtomComponent target, final int paramId, final boolean value)
	{
		throw unknownField(paramId);
	}

	public void storeBool(final AtomComponent target, final int paramId, final boolean value)
	{
		throw unknownField(paramId);
	}

	public void applyListener(final AtomComponent target, final int paramId, final EventListener listener)
	{
		throw unknownField(paramId);
	}

	public void removeListener(final AtomComponent target, final int paramId, final EventListener listener)
	{
		throw unknownField(paramId);
	}
}
