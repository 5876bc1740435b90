package unnamed;

import com.drarovan.base.serial.PropertyKey;

import java.util.UUID;

/** A UUID element of a serialized document. */
public class UuidProperty extends PropertyElement
{
	public UuidProperty(final PropertyKey key, final UUID value)
	{
		super(key);
		this.value = value;
	}

	public UUID getValue()
	{
		return value;
	}

	private final UUID value;
}
