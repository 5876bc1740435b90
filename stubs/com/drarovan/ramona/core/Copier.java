// Stand-in: the object framework's copier. It makes a new instance through the no-argument
// constructor and copies the fields that are neither static nor final: it never calls clone(), and
// the copy keeps the final fields (lists, maps) that its own constructor made.
package com.drarovan.ramona.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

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
					if ((field.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) != 0)
						continue;
					field.setAccessible(true);
					field.set(copy, field.get(source));
				}
			return copy;
		}
		catch (final ReflectiveOperationException e)
		{
			throw new IllegalStateException("Cannot copy " + source.getClass().getName(), e);
		}
	}
}
