// Stand-in: the object types of the application's settings model, an ObjectTypeDescriptor under
// other names. Its accessors by field id know no field of their own: an id that the subclass does
// not handle is an error.
package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

public class ClassDescriptor extends ObjectTypeDescriptor
{
	public static final List FIELDS = new ArrayList();

	protected ClassDescriptor(final String name, final int id)
	{
		super(name, id);
	}

	public void addSettings()
	{
	}

	protected void registerSettings(final List list)
	{
		addFields(list);
	}

	public void setAttribute(final String key, final Object value)
	{
		setProperty(key, value);
	}

	public void onInit()
	{
	}

	public Class getValueClass()
	{
		return getObjectClass();
	}

	public boolean supportsRelative()
	{
		return false;
	}

	public String getCategoryName()
	{
		return getCategory();
	}

	public ReferenceField mappingAction()
	{
		return null;
	}

	protected ModelNode createHandler()
	{
		return null;
	}

	public boolean getBoolean(final SettingsModelObject object, final int field)
	{
		throw unknownField(field);
	}

	public void setBoolean(final SettingsModelObject object, final int field, final boolean value)
	{
		throw unknownField(field);
	}

	protected void writeFlag(final SettingsModelObject object, final int field, final boolean value)
	{
		throw unknownField(field);
	}

	public void setListener(final SettingsModelObject object, final int field, final FieldListener listener)
	{
		throw unknownField(field);
	}

	public void writeListener(final SettingsModelObject object, final int field, final FieldListener listener)
	{
		throw unknownField(field);
	}

	public boolean readBoolean(final ModelObject object, final int field)
	{
		throw unknownField(field);
	}

	public void setBoolean(final ModelObject object, final int field, final boolean value)
	{
		throw unknownField(field);
	}

	public void writeFlag(final ModelObject object, final int field, final boolean value)
	{
		throw unknownField(field);
	}

	protected void writeOption(final ModelObject object, final int field, final boolean value)
	{
		throw unknownField(field);
	}

	protected void setListener(final ModelObject object, final int field, final FieldListener listener)
	{
		throw unknownField(field);
	}

	protected void writeListener(final ModelObject object, final int field, final FieldListener listener)
	{
		throw unknownField(field);
	}

	public void setFieldListener(final ModelObject object, final int field, final FieldListener listener)
	{
		throw unknownField(field);
	}

	public void writeFieldListener(final ModelObject object, final int field, final FieldListener listener)
	{
		throw unknownField(field);
	}

	protected void setObject(final ModelObject object, final int field, final Object value)
	{
		throw unknownField(field);
	}

	protected Object createObject(final ModelObject object, final int field, final Object[] arguments)
	{
		throw unknownField(field);
	}
}
