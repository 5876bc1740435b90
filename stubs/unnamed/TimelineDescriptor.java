// Stand-in: the timeline types of the application's object framework, an ObjectTypeDescriptor under
// other names; INSTANCE is the base timeline type (its id is not known here).
package unnamed;

import com.drarovan.ramona.core.ModelNode;
import java.util.ArrayList;
import java.util.List;

public class TimelineDescriptor extends ObjectTypeDescriptor
{
	public static final TimelineDescriptor INSTANCE = new TimelineDescriptor("timeline", 0);

	protected TimelineDescriptor(final String name, final int id)
	{
		super(name, id);
	}

	public void initSuperTypes()
	{
	}

	protected void addSuperType(final ObjectTypeDescriptor type)
	{
		mSuperTypes.add(type);
	}

	protected void collectProperties(final List properties)
	{
		addFields(properties);
	}

	protected void putProperty(final String key, final Object value)
	{
		setProperty(key, value);
	}

	public void setup()
	{
	}

	public boolean isListed()
	{
		return true;
	}

	protected ModelNode newNode()
	{
		return null;
	}

	private final List<ObjectTypeDescriptor> mSuperTypes = new ArrayList<>();
}
