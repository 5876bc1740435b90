// Stand-in: the application's base of actions that slice audio into a target.
package unnamed;

import com.drarovan.ramona.core.Operation;

public abstract class SliceActionBase
{
	protected SliceTarget target;

	public abstract ActionGroup getActionGroup();

	public abstract Operation createOperation(int n);

	public abstract String getName();

	public abstract SliceTarget getSliceTarget();

	protected abstract Track getTrack();
}
