package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceReference;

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
		return new ParameterChild();
	}

	@Override
	protected DeviceReference createDevice()
	{
		return new ParameterChild();
	}

	@Override
	protected ParameterLane createLane()
	{
		return new ParameterChild();
	}
}
