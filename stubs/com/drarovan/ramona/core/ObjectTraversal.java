// Stand-in: the object framework's walk over an object and its descendants, depth first.
package com.drarovan.ramona.core;

import java.util.function.Consumer;
import java.util.function.Predicate;

public final class ObjectTraversal
{
	public static <T> void forEachOfType(final CoreObject root, final Class<T> type, final Predicate<? super T> filter,
		final Consumer<T> action)
	{
		if (type.isInstance(root) && (filter == null || filter.test(type.cast(root))))
			action.accept(type.cast(root));
		for (final CoreObject child : root.getChildObjects())
			forEachOfType(child, type, filter, action);
	}
}
