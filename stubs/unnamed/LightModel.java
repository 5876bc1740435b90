// Stand-in: a light in the on-screen model of a hardware surface; attached once a control shows
// it as its background.
package unnamed;

public class LightModel extends ElementModel
{
	public boolean isAttached()
	{
		return mControl != null;
	}

	void attachTo(final ControlModel control)
	{
		mControl = control;
	}

	private ControlModel mControl;
}
