// Stand-in: a transaction of the application's undo history; what is queued for its commit runs
// when it commits.
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

public class Transaction
{
	public void runOnCommit(final Runnable action)
	{
		onCommit.add(action);
	}

	public void commit()
	{
		final List<Runnable> actions = new ArrayList<>(onCommit);
		onCommit.clear();
		actions.forEach(Runnable::run);
	}

	private final List<Runnable> onCommit = new ArrayList<>();
}
