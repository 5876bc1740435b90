package unnamed;

import com.drarovan.base.serial.PropertyKey;

/** An element of a serialized document that names the numeric domain of a value. */
public class DomainValue extends PropertyElement
{
	public DomainValue(final PropertyKey key, final String domain)
	{
		super(key);
		this.domain = domain;
	}

	private final String domain;
}
