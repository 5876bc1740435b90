package unnamed;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.HardwareBindingInteractionListener;

/**
 * A binding of a hardware control (its object) to what the control adjusts (its source). It is
 * registered at both ends on the document thread, and removing it takes it from both again.
 */
public abstract class HardwareBinding extends BindingHandle
	implements Binding, ControlObserver, ControlBinding, com.drarovan.extension.controller.api.HardwareBinding
{
	protected HardwareBinding(final ControlSurfaceObject object, final BindingSource source)
	{
		mObject = object;
		mSource = source;
	}

	public ControlSurfaceObject getObject()
	{
		return mObject;
	}

	@Override
	public BindingSource getSource()
	{
		return mSource;
	}

	public void setInteractionListener(final HardwareBindingInteractionListener listener)
	{
		mInteractionListener = listener;
	}

	/** Tells the listener that the user has adjusted the source through this binding. */
	protected void notifyInteraction()
	{
		if (mInteractionListener != null)
			mInteractionListener.interactedWithUsingController(this);
	}

	protected void register()
	{
		mObject.exec(() -> {
			((HardwareBindingSource) mObject).addListener(this);
			mSource.hardwareBindingAdded(this);
		});
	}

	@Override
	public void remove()
	{
		mObject.exec(() -> {
			((HardwareBindingSource) mObject).removeListener(this);
			mSource.hardwareBindingRemoved(this);
		});
	}

	/** Drops what the binding knows of the source's current target; it stays registered. */
	public void release()
	{
	}

	private final ControlSurfaceObject mObject;
	private final BindingSource mSource;
	private HardwareBindingInteractionListener mInteractionListener;
}
