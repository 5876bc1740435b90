// Stand-in: the audio engine's atom definition base under its "definition" names: the first
// registration pass runs initialize() and collectParameters(...) (the parameters are collected
// once, however many registries ripen the atom), the last one postInitialize().
package unnamed;

import com.drarovan.ramona.core.AtomComponent;
import com.drarovan.ramona.core.AtomModel;
import com.drarovan.ramona.core.Definition;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VoiceAtomDefinition extends AtomType
{
	public static final String VOICE_HOST_TYPE = "voice";

	protected VoiceAtomDefinition(final String name, final int id)
	{
		super(name, id);
	}

	@Override
	public void addDefaults()
	{
		initialize();
		if (mParameters.isEmpty())
			collectParameters(mParameters);
	}

	@Override
	public void resetState()
	{
		super.resetState();
		postInitialize();
	}

	public void initialize()
	{
	}

	protected void collectParameters(final List<Definition> params)
	{
	}

	public void postInitialize()
	{
	}

	protected void setHostType(final String hostType)
	{
		mHostType = hostType;
	}

	public String getHostType()
	{
		return mHostType;
	}

	public List<Definition> getParameters()
	{
		return Collections.unmodifiableList(mParameters);
	}

	public Class<? extends AtomComponent> getAtomClass()
	{
		return null;
	}

	public boolean hasProcessingComponents()
	{
		return false;
	}

	public boolean hasSpecialHost()
	{
		return false;
	}

	public AtomModel getModel()
	{
		return null;
	}

	protected AtomModel instantiate()
	{
		return null;
	}

	private final List<Definition> mParameters = new ArrayList<>();
	private String mHostType;
}
