// Stand-in: the visualization of a parameter that a hardware control adjusts: the parameter, its
// name, its index in its group and the kind of control, and its alignment.
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.extension.controller.api.HardwareControlType;
import com.drarovan.flt.control_surface.values.ParameterProxy;

public class ParameterVisualization implements WidgetContent
{
	public static ParameterVisualization create(final ParameterProxy parameter, final NameValue name, final int index,
		final HardwareControlType controlType)
	{
		return new ParameterVisualization(parameter, name, index, controlType);
	}

	private ParameterVisualization(final ParameterProxy parameter, final NameValue name, final int index,
		final HardwareControlType controlType)
	{
		mParameter = parameter;
		mName = name;
		mIndex = index;
		mControlType = controlType;
	}

	public void setAlignment(final Alignment alignment)
	{
		mAlignment = alignment;
	}

	@Override
	public String toString()
	{
		return mName.getValue() + " #" + mIndex + " " + mControlType + " " + mAlignment + " " + mParameter.getLabel();
	}

	private final ParameterProxy mParameter;
	private final NameValue mName;
	private final int mIndex;
	private final HardwareControlType mControlType;
	private Alignment mAlignment;
}
