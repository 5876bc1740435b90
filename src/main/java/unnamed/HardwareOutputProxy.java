package unnamed;

import com.drarovan.extension.controller.api.HardwareOutputElement;

import java.util.Objects;

/**
 * An element that shows state on the hardware. An update runs the extension's sender when the
 * state differs from what was last sent; invalidating forgets what was sent.
 */
public abstract class HardwareOutputProxy extends HardwareElementProxy implements HardwareOutputElement
{
	protected HardwareOutputProxy(final ProxyHardwareSurface surface, final String id)
	{
		super(surface, id);
	}

	@Override
	public void onUpdateHardware(final Runnable sendValueToHardware)
	{
		mSender = sendValueToHardware;
	}

	public void updateHardwareState()
	{
		final Object state = getHardwareState();
		if (mSent && Objects.deepEquals(state, mSentState))
			return;
		mSent = true;
		mSentState = state;
		if (mSender != null)
			mSender.run();
	}

	public void invalidateHardwareState()
	{
		mSent = false;
	}

	/** The state shown on the hardware, as a value of its own. */
	protected abstract Object getHardwareState();

	private Runnable mSender;
	private boolean mSent;
	private Object mSentState;
}
