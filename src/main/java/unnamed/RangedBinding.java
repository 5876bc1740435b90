package unnamed;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.values.AbstractRangedValueProxy;

/**
 * A hardware binding over a range of its source's normalized value. A dispatcher performs the one
 * made for a single input event of a control by running that event.
 */
public class RangedBinding extends HardwareBinding
{
	public RangedBinding(final AbstractRangedValueProxy valueProxy, final ValueBinding event, final double min)
	{
		this(valueProxy, null, min, 1, event);
	}

	protected RangedBinding(final ControlSurfaceObject object, final BindingSource source, final double min, final double max)
	{
		this(object, source, min, max, null);
	}

	private RangedBinding(final ControlSurfaceObject object, final BindingSource source, final double min, final double max,
		final ValueBinding event)
	{
		super(object, source);
		mMin = min;
		mMax = max;
		mEvent = event;
	}

	public double getMin()
	{
		return mMin;
	}

	public double getMax()
	{
		return mMax;
	}

	@Override
	public void run()
	{
		if (mEvent instanceof InputHandler)
			((InputHandler) mEvent).run();
	}

	private final double mMin;
	private final double mMax;
	private final ValueBinding mEvent;
}
