// Stand-in: the base class of the objects of the application's document model, a value object. It
// knows no invariant of its own.
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public class ModelObject extends ValueObject
{
	public void verifyInvariants() throws InvariantFailedException
	{
	}

	public void checkInvariants() throws InvariantFailedException
	{
	}
}
