package unnamed;

import com.drarovan.extension.controller.api.HardwareLight;

/** A light of a hardware surface; one used as a control's background is laid out with the control. */
public abstract class LightProxy extends HardwareOutputProxy implements BackgroundLight, HardwareLight
{
	protected LightProxy(final ProxyHardwareSurface surface, final String id)
	{
		super(surface, id);
	}

	public void setUsedAsBackground(final boolean usedAsBackground)
	{
		mUsedAsBackground = usedAsBackground;
	}

	@Override
	public boolean hasLayout()
	{
		return !mUsedAsBackground && super.hasLayout();
	}

	@Override
	public LightModel getModel()
	{
		return writeLayout(new LightModel());
	}

	@Override
	public ElementModel createLayout()
	{
		return getModel();
	}

	private boolean mUsedAsBackground;
}
