package unnamed;

import com.drarovan.extension.controller.api.HardwareActionBinding;

import java.util.function.DoubleConsumer;

/**
 * Binds a hardware action to what it performs: each time the action fires, the callback gets its
 * value. The action keeps its handles in a list, which it clears itself once it has removed them.
 */
public class ActionBindingHandle extends BindingHandle implements HardwareActionBinding
{
	public ActionBindingHandle(final HardwareActionBinder action, final DoubleConsumer callback)
	{
		mCallback = callback;
		action.exec(() -> action.addListener(this));
	}

	public void fire(final double value)
	{
		if (!mRemoved)
			mCallback.accept(value);
	}

	@Override
	public void remove()
	{
		mRemoved = true;
	}

	private final DoubleConsumer mCallback;
	private boolean mRemoved;
}
