package unnamed;

import com.drarovan.ramona.undo.ChangeRejectedException;

/** Thrown when a project holds more of a kind of object than the settings of its source allow. */
public class LimitExceededException extends ChangeRejectedException
{
	public LimitExceededException(final String source, final String kind, final int max, final int actual)
	{
		super(source + " allows at most " + max + " " + kind + ", but the project has " + actual);
	}
}
