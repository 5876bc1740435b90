package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceReference;
import com.drarovan.flt.document.core.master.device.DeviceReferenceImpl;

/** The automatable parameter of the document: it makes its own source, device reference and lane. */
public class AutomatableParameter extends AbstractAutomatableParameter
{
	public static AutomatableParameter create()
	{
		final AutomatableParameter parameter = new AutomatableParameter();
		parameter.initHook();
		parameter.register();
		return parameter;
	}

	protected AutomatableParameter()
	{
	}

	@Override
	protected ParameterSource createSource()
	{
		return new ParameterSourceImpl();
	}

	@Override
	protected DeviceReference createDevice()
	{
		return new DeviceReferenceImpl();
	}

	@Override
	protected ParameterLane createLane()
	{
		return new ParameterLaneImpl();
	}
}
