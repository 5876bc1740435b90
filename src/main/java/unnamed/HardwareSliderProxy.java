package unnamed;

import com.drarovan.extension.controller.api.HardwareSlider;

/** A slider of a hardware surface. */
public class HardwareSliderProxy extends AbsoluteHardwareControlAdapter implements HardwareSlider
{
	public HardwareSliderProxy(final ProxyHardwareSurface surface, final String id)
	{
		super(surface, id);
	}
}
