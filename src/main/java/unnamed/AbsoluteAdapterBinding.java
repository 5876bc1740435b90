package unnamed;

import com.drarovan.extension.controller.api.AbsoluteHardwareControlBinding;
import com.drarovan.flt.control_surface.values.ParameterProxy;
import com.drarovan.flt.control_surface.values.RangedValueProxy;

/**
 * Binds an absolute control to a parameter: the control's value v sets the parameter to
 * min + v * (max - min). Unless the control's target disables it, the control takes the parameter
 * over only once it has caught it: come near its value, or passed it.
 */
public class AbsoluteAdapterBinding extends RangedBinding implements ValueBinding, ParameterBinding, AbsoluteHardwareControlBinding
{
	public AbsoluteAdapterBinding(final AbsoluteHardwareControlAdapter control, final ParameterProxy parameter, final double min,
		final double max)
	{
		super(control, parameter, min, max);
		mParameter = parameter;
		register();
	}

	@Override
	public void applyValue(final double value)
	{
		final double parameterValue = getMin() + value * (getMax() - getMin());
		if (!mCaught)
		{
			final double current = mParameter.getValueProxy().get();
			final Object target = ((AbsoluteHardwareControlAdapter) getObject()).getTarget();
			mCaught = target instanceof HardwareTarget && ((HardwareTarget) target).isTakeOverDisabled()
				|| Math.abs(parameterValue - current) <= RangedValueProxy.CATCH_DISTANCE
				|| !Double.isNaN(mLastValue) && (mLastValue - current) * (parameterValue - current) <= 0;
		}
		mLastValue = parameterValue;
		if (mCaught)
			mParameter.getValueProxy().set(parameterValue);
		notifyInteraction();
	}

	public double normalize(final double value)
	{
		return (value - getMin()) / (getMax() - getMin());
	}

	public boolean isCaught()
	{
		return mCaught;
	}

	@Override
	public void release()
	{
		mCaught = false;
		mLastValue = Double.NaN;
	}

	private final ParameterProxy mParameter;
	private boolean mCaught;
	private double mLastValue = Double.NaN;
}
