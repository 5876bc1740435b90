// Stand-in: the base of the audio engine's property-set definitions. Its field accessors by id
// know no field of their own: an id that the subclass does not handle is an error. A change of a
// string or boolean of a property record is its set, which the subclass handles.
package unnamed;

import com.drarovan.ramona.core.CoreRecord;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PropertiesType extends AtomType
{
	public static final List PROPERTY_FIELDS = new ArrayList();

	protected PropertiesType(final String name, final int id)
	{
		super(name, id);
	}

	protected void addField(final FieldDescriptor field, final List fields)
	{
		fields.add(field);
	}

	public void setAttribute(final String key, final Object value)
	{
		mAttributes.put(key, value);
	}

	public Object getAttribute(final String key)
	{
		return mAttributes.get(key);
	}

	public ReferenceListField items()
	{
		return null;
	}

	protected ModelObject createModel()
	{
		return null;
	}

	protected void writeString(final PropertyRecord record, final int fieldId, final String value)
	{
		throw unknownField(fieldId);
	}

	public String getString(final PropertyRecord record, final int fieldId)
	{
		throw unknownField(fieldId);
	}

	public void setString(final PropertyRecord record, final int fieldId, final String value)
	{
		throw unknownField(fieldId);
	}

	public void addStringListener(final PropertyRecord record, final int fieldId, final FieldListener listener)
	{
		throw unknownField(fieldId);
	}

	public void removeStringListener(final PropertyRecord record, final int fieldId, final FieldListener listener)
	{
		throw unknownField(fieldId);
	}

	protected void writeBoolean(final PropertyRecord record, final int fieldId, final boolean value)
	{
		throw unknownField(fieldId);
	}

	public boolean getBoolean(final PropertyRecord record, final int fieldId)
	{
		throw unknownField(fieldId);
	}

	public void setBoolean(final PropertyRecord record, final int fieldId, final boolean value)
	{
		throw unknownField(fieldId);
	}

	public void addBooleanListener(final PropertyRecord record, final int fieldId, final FieldListener listener)
	{
		throw unknownField(fieldId);
	}

	public void removeBooleanListener(final PropertyRecord record, final int fieldId, final FieldListener listener)
	{
		throw unknownField(fieldId);
	}

	protected void writeString(final CoreRecord record, final int fieldId, final String value)
	{
		throw unknownField(fieldId);
	}

	public String getString(final CoreRecord record, final int fieldId)
	{
		throw unknownField(fieldId);
	}

	public void changeString(final CoreRecord record, final int fieldId, final String value)
	{
		if (!(record instanceof PropertyRecord))
			throw unknownField(fieldId);
		setString((PropertyRecord) record, fieldId, value);
	}

	public void setString(final CoreRecord record, final int fieldId, final String value)
	{
		throw unknownField(fieldId);
	}

	public void addStringListener(final CoreRecord record, final int fieldId, final FieldListener listener)
	{
		throw unknownField(fieldId);
	}

	public void removeStringListener(final CoreRecord record, final int fieldId, final FieldListener listener)
	{
		throw unknownField(fieldId);
	}

	protected void writeBoolean(final CoreRecord record, final int fieldId, final boolean value)
	{
		throw unknownField(fieldId);
	}

	public boolean getBoolean(final CoreRecord record, final int fieldId)
	{
		throw unknownField(fieldId);
	}

	public void changeBoolean(final CoreRecord record, final int fieldId, final boolean value)
	{
		if (!(record instanceof PropertyRecord))
			throw unknownField(fieldId);
		setBoolean((PropertyRecord) record, fieldId, value);
	}

	public void setBoolean(final CoreRecord record, final int fieldId, final boolean value)
	{
		throw unknownField(fieldId);
	}

	public void addBooleanListener(final CoreRecord record, final int fieldId, final FieldListener listener)
	{
		throw unknownField(fieldId);
	}

	public void removeBooleanListener(final CoreRecord record, final int fieldId, final FieldListener listener)
	{
		throw unknownField(fieldId);
	}

	protected void writeColor(final CoreRecord record, final int fieldId, final RGBAColor value)
	{
		throw unknownField(fieldId);
	}

	public RGBAColor getColor(final CoreRecord record, final int fieldId)
	{
		throw unknownField(fieldId);
	}

	public void changeColor(final CoreRecord record, final int fieldId, final RGBAColor value)
	{
		throw unknownField(fieldId);
	}

	public void setColor(final CoreRecord record, final int fieldId, final RGBAColor value)
	{
		throw unknownField(fieldId);
	}

	public void addColorListener(final CoreRecord record, final int fieldId, final FieldListener listener)
	{
		throw unknownField(fieldId);
	}

	public void removeColorListener(final CoreRecord record, final int fieldId, final FieldListener listener)
	{
		throw unknownField(fieldId);
	}

	private final Map<String, Object> mAttributes = new HashMap<>();
}
