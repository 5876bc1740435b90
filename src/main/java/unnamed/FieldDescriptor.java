package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The description of a field of an object type: its name, id, default value and attributes. */
public class FieldDescriptor
{
	protected FieldDescriptor(final String name, final int id, final Object defaultValue)
	{
		mName = name;
		mId = id;
		mDefaultValue = defaultValue;
	}

	public String getName()
	{
		return mName;
	}

	public int getId()
	{
		return mId;
	}

	public Object getDefaultValue()
	{
		return mDefaultValue;
	}

	public void setAttribute(final String key, final Object value)
	{
		mAttributes.put(key, value);
	}

	public Object getAttribute(final String key)
	{
		return mAttributes.get(key);
	}

	private final String mName;
	private final int mId;
	private final Object mDefaultValue;
	private final Map<String, Object> mAttributes = new HashMap<>();
}
