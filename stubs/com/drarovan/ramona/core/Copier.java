// Stand-in: the object framework's copier. It makes a new instance through the no-argument
// constructor and copies the fields that are not static: it never calls clone(). The copy holds
// equal contents in its own collections and maps, its own attributes with the same values, and
// none of the original's listener lists; a final field of any other kind keeps what the copy's
// constructor made. What the original owns (a part whose owner or a child whose parent is the
// original, in a field or in a collection) is not shared: a document node's copy makes its own in
// copyFrom, any other copy gets copies of them owned by the copy.
package com.drarovan.ramona.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;
import unnamed.Attribute;
import unnamed.DocumentNode;
import unnamed.ListenerList;
import unnamed.ModelPart;
import unnamed.ParameterChild;

public class Copier
{
	public Object copy(final Object source)
	{
		return copy(source, new IdentityHashMap<>());
	}

	private Object copy(final Object source, final Map<Object, Object> copies)
	{
		try
		{
			final Constructor<?> constructor = source.getClass().getDeclaredConstructor();
			constructor.setAccessible(true);
			final Object copy = constructor.newInstance();
			copies.put(source, copy);
			for (Class<?> type = source.getClass(); type != Object.class; type = type.getSuperclass())
				for (final Field field : type.getDeclaredFields())
				{
					if ((field.getModifiers() & Modifier.STATIC) != 0)
						continue;
					field.setAccessible(true);
					Object value = field.get(source);
					final Object own = field.get(copy);
					if (value == own || value instanceof ListenerList || owned(value, source) && copy instanceof DocumentNode)
						continue;
					if (owned(value, source))
						value = copy(value, copies);
					else if (copies.containsKey(value))
						value = copies.get(value);
					if (value instanceof Attribute && own instanceof Attribute)
						((Attribute) own).setValue(((Attribute) value).getValue());
					else if (value instanceof Collection || value instanceof Map)
					{
						final Object into = own != null ? own : value.getClass().getDeclaredConstructor().newInstance();
						fill(into, value, source, copies);
						if (own == null)
							field.set(copy, into);
					}
					else if ((field.getModifiers() & Modifier.FINAL) == 0)
						field.set(copy, value);
				}
			if (copy instanceof DocumentNode)
				((DocumentNode) copy).copyFrom((CoreObject) source);
			return copy;
		}
		catch (final ReflectiveOperationException e)
		{
			throw new IllegalStateException("Cannot copy " + source.getClass().getName(), e);
		}
	}

	@SuppressWarnings("unchecked")
	private void fill(final Object own, final Object value, final Object source, final Map<Object, Object> copies)
	{
		if (own instanceof Map)
		{
			((Map<Object, Object>) own).clear();
			((Map<Object, Object>) own).putAll((Map<?, ?>) value);
		}
		else
		{
			((Collection<Object>) own).clear();
			for (final Object element : (Collection<?>) value)
				((Collection<Object>) own).add(owned(element, source) ? copy(element, copies) : element);
		}
	}

	private static boolean owned(final Object value, final Object owner)
	{
		return value instanceof ModelPart && ((ModelPart) value).getOwner() == owner
			|| value instanceof ParameterChild && ((ParameterChild) value).getParent() == owner;
	}
}
