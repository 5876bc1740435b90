package unnamed;

import com.drarovan.base.serial.PropertyKey;

/** A floating-point element of a serialized document. */
public class FloatValue extends PropertyElement
{
	public FloatValue(final PropertyKey key, final double value)
	{
		super(key);
		this.value = value;
	}

	private final double value;
}
