// Stand-in: the base of the upgraders of the application's serialized documents that rewrite one
// block type, from a given file version on; it finds the block's elements by key and type.
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.PropertyKey;
import com.drarovan.base.serial.TypeId;
import unnamed.PropertyBlock;
import unnamed.PropertyElement;

public abstract class PropertyBlockUpgrader
{
	protected PropertyBlockUpgrader(final long version, final TypeId[] types)
	{
	}

	protected abstract void upgrade(PropertyBlock source, PropertyBlock destination)
		throws IncorrectPropertyElementTypeException, MissingPropertyElementException;

	protected PropertyElement getElement(final PropertyBlock block, final PropertyKey key) throws MissingPropertyElementException
	{
		final PropertyElement element = block.get(key);
		if (element == null)
			throw new MissingPropertyElementException("No element " + key.name());
		return element;
	}

	protected PropertyElement getElementOfType(final PropertyBlock block, final PropertyKey key, final Class type)
		throws IncorrectPropertyElementTypeException, MissingPropertyElementException
	{
		final PropertyElement element = getElement(block, key);
		if (!type.isInstance(element))
			throw new IncorrectPropertyElementTypeException("Element " + key.name() + " is not a " + type.getSimpleName());
		return element;
	}
}
