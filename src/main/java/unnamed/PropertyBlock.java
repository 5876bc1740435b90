package unnamed;

import com.drarovan.base.serial.PropertyKey;
import com.drarovan.base.serial.TypeId;

import java.util.LinkedHashMap;
import java.util.Map;

/** A block of a serialized document: a typed element that holds other elements by key, in order. */
public class PropertyBlock extends PropertyElement
{
	public PropertyBlock(final TypeId type)
	{
		super(null);
		this.type = type;
	}

	public TypeId getType()
	{
		return type;
	}

	/** Adds an element under its own key. */
	public void add(final PropertyElement element)
	{
		put(element.getKey(), element);
	}

	public void put(final PropertyKey key, final PropertyElement element)
	{
		elements.put(key, element);
	}

	public void remove(final PropertyElement element)
	{
		elements.values().remove(element);
	}

	/** @return the element under that key, or null */
	public PropertyElement get(final PropertyKey key)
	{
		return elements.get(key);
	}

	private final TypeId type;
	private final Map<PropertyKey, PropertyElement> elements = new LinkedHashMap<>();
}
