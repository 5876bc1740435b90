// Stand-in: the operation of the application's undo history that an action makes.
package unnamed;

import com.drarovan.ramona.core.Operation;

public class ActionOperation extends Operation
{
	public ActionOperation(final SliceActionBase action)
	{
		this.action = action;
	}

	public SliceActionBase getAction()
	{
		return action;
	}

	private final SliceActionBase action;
}
