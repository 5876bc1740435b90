// Stand-in: the object framework's copier. It makes a new instance through the no-argument
// constructor and copies the fields that are not static: it never calls clone(). The copy holds
// equal contents in its own collections and maps, its own attributes with the same values, and
// none of the original's listener lists; a final field of any other kind keeps what the copy's
// constructor made.
package com.drarovan.ramona.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;
import unnamed.Attribute;
import unnamed.ListenerList;

public class Copier
{
	public Object copy(final Object source)
	{
		try
		{
			final Constructor<?> constructor = source.getClass().getDeclaredConstructor();
			constructor.setAccessible(true);
			final Object copy = constructor.newInstance();
			for (Class<?> type = source.getClass(); type != Object.class; type = type.getSuperclass())
				for (final Field field : type.getDeclaredFields())
				{
					if ((field.getModifiers() & Modifier.STATIC) != 0)
						continue;
					field.setAccessible(true);
					final Object value = field.get(source);
					final Object own = field.get(copy);
					if (value == own || value instanceof ListenerList)
						continue;
					if (value instanceof Attribute && own instanceof Attribute)
						((Attribute) own).setValue(((Attribute) value).getValue());
					else if (value instanceof Collection || value instanceof Map)
					{
						final Object into = own != null ? own : value.getClass().getDeclaredConstructor().newInstance();
						fill(into, value);
						if (own == null)
							field.set(copy, into);
					}
					else if ((field.getModifiers() & Modifier.FINAL) == 0)
						field.set(copy, value);
				}
			return copy;
		}
		catch (final ReflectiveOperationException e)
		{
			throw new IllegalStateException("Cannot copy " + source.getClass().getName(), e);
		}
	}

	@SuppressWarnings("unchecked")
	private static void fill(final Object own, final Object value)
	{
		if (own instanceof Map)
		{
			((Map<Object, Object>) own).clear();
			((Map<Object, Object>) own).putAll((Map<?, ?>) value);
		}
		else
		{
			((Collection<Object>) own).clear();
			((Collection<Object>) own).addAll((Collection<?>) value);
		}
	}
}
