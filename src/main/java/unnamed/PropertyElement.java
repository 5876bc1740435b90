package unnamed;

import com.drarovan.base.serial.PropertyKey;

/** An element of a block of a serialized document, under its key. */
public abstract class PropertyElement
{
	protected PropertyElement(final PropertyKey key)
	{
		this.key = key;
	}

	public PropertyKey getKey()
	{
		return key;
	}

	private final PropertyKey key;
}
