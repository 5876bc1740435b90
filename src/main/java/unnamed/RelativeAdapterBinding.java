/*
 * Turns a relative control's increments into absolute parameter changes. It reads the parameter's
 * current value on each adjustment, so repeated turns add up.
 */
package unnamed;

import com.drarovan.extension.controller.api.RelativeHardwareControlToRangedValueBinding;
import com.drarovan.flt.control_surface.values.ParameterProxy;

/**
 * Binds a relative control to a parameter: an increment moves the parameter by
 * increment * sensitivity * (max - min), within min and max.
 */
public class RelativeAdapterBinding extends RangedBinding
	implements SensitivityListener, ParameterBinding, RelativeHardwareControlToRangedValueBinding
{
	public RelativeAdapterBinding(final AbstractRelativeControl control, final ParameterProxy parameter, final double min,
		final double max, final double sensitivity)
	{
		super(control, parameter, min, max);
		mParameter = parameter;
		mSensitivity = sensitivity;
		register();
	}

	@Override
	public void onAdjusted(final double increment, final double stepSize)
	{
		final double current = mParameter.getValueProxy().get();
		// Example: with min 0, max 1 and sensitivity 0.5, an increment of 0.1 gives a delta of
		// 0.05. From 0.98 that reaches 1.03, which the clamp below sets to 1.
		final double delta = increment * mSensitivity * (getMax() - getMin());
		mParameter.getValueProxy().set(MathUtil.clampDouble(current + delta, getMin(), getMax()));
		// The interaction is reported only after the new value has been set.
		notifyInteraction();
	}

	private final ParameterProxy mParameter;
	private final double mSensitivity;
}
