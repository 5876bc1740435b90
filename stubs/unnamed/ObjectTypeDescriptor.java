// Stand-in: the base of the object types of the application's object framework, an AtomType with a
// field list and an attribute map. Its hooks do nothing, and its accessors by field id know no field
// of their own: an id that the subclass does not handle is an error.
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ManagedObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ObjectTypeDescriptor extends AtomType
{
	public static final List DEFAULT_ATTRIBUTES = new ArrayList();

	protected ObjectTypeDescriptor(final String name, final int id)
	{
		super(name, id);
	}

	public TypeRegistry getRegistry()
	{
		return TypeRegistry.INSTANCE;
	}

	public List getFieldList()
	{
		return mFields;
	}

	public void onUpdate()
	{
	}

	protected void addFields(final List out)
	{
	}

	protected void addField(final FieldDescriptor field, final List out)
	{
		out.add(field);
	}

	public void registerDefaults()
	{
	}

	protected void configure(final List configuration)
	{
	}

	public void setProperty(final String key, final Object value)
	{
		mAttributes.put(key, value);
	}

	public Object getProperty(final String key)
	{
		return mAttributes.get(key);
	}

	public Class getObjectClass()
	{
		return null;
	}

	public Class getTargetClass()
	{
		return getObjectClass();
	}

	public boolean isReadOnly()
	{
		return false;
	}

	public boolean requiresEngine()
	{
		return !Boolean.TRUE.equals(getProperty("not_engine"));
	}

	public String getTypeName()
	{
		return getCategory();
	}

	protected com.drarovan.ramona.core.ModelObject createTimelineObject()
	{
		return null;
	}

	public int readIntField(final CoreObject object, final int field)
	{
		throw unknownField(field);
	}

	protected void writeIntField(final CoreObject object, final int field, final int value)
	{
		throw unknownField(field);
	}

	public void setIntField(final ManagedObject object, final int field, final int value)
	{
		throw unknownField(field);
	}

	public void setIntFieldBase(final ManagedObject object, final int field, final int value)
	{
		throw unknownField(field);
	}

	public void setIntFieldRef(final ManagedObject object, final int field, final ValueReference ref)
	{
		throw unknownField(field);
	}

	public void setIntFieldRefBase(final ManagedObject object, final int field, final ValueReference ref)
	{
		throw unknownField(field);
	}

	protected void storeIntField(final ManagedObject object, final int field, final int value)
	{
		throw unknownField(field);
	}

	public int getIntFieldValue(final ManagedObject object, final int field)
	{
		throw unknownField(field);
	}

	public UUID getUuidField(final ManagedObject object, final int field)
	{
		throw unknownField(field);
	}

	public void setUuidField(final ManagedObject object, final int field, final UUID value)
	{
		throw unknownField(field);
	}

	public void setUuidFieldBase(final ManagedObject object, final int field, final UUID value)
	{
		throw unknownField(field);
	}

	public void setUuidFieldRef(final ManagedObject object, final int field, final ValueReference ref)
	{
		throw unknownField(field);
	}

	public void setUuidFieldRefBase(final ManagedObject object, final int field, final ValueReference ref)
	{
		throw unknownField(field);
	}

	protected void storeUuidField(final ManagedObject object, final int field, final UUID value)
	{
		throw unknownField(field);
	}

	private final List mFields = new ArrayList();
	private final Map<String, Object> mAttributes = new HashMap<>();
}
