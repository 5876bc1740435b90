package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ManagedObject;

import java.util.UUID;

/**
 * A controller assigned to a parameter: the id of its assignment and its index in the assignment's
 * group. Binding a field takes the value the reference holds.
 */
public class AssignedController implements CoreObject, ManagedObject
{
	public int getIndexInGroup()
	{
		return indexInGroup;
	}

	public void updateIndexInGroup(final int value)
	{
		storeIndexInGroup(value);
	}

	public void storeIndexInGroup(final int value)
	{
		indexInGroup = value;
	}

	public void bindIndexInGroup(final ValueReference ref)
	{
		updateIndexInGroup((Integer) ref.getValue());
	}

	public void bindIndexInGroupBase(final ValueReference ref)
	{
		storeIndexInGroup((Integer) ref.getValue());
	}

	public UUID getAssignmentUuid()
	{
		return assignmentId;
	}

	public void updateAssignmentId(final UUID value)
	{
		storeAssignmentId(value);
	}

	public void storeAssignmentId(final UUID value)
	{
		assignmentId = value;
	}

	public void bindAssignmentId(final ValueReference ref)
	{
		updateAssignmentId((UUID) ref.getValue());
	}

	public void bindAssignmentIdBase(final ValueReference ref)
	{
		storeAssignmentId((UUID) ref.getValue());
	}

	/** The base type's int field 14, which an assigned controller answers with its index in the group. */
	public int getBaseValue()
	{
		return indexInGroup;
	}

	int indexInGroup;
	UUID assignmentId;
}
