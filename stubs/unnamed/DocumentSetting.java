// Stand-in: a number setting of a document.
package unnamed;

import com.drarovan.ramona.core.BaseSetting;

public class DocumentSetting extends BaseSetting
{
	public DocumentSetting(final double value, final double minValue, final double maxValue)
	{
		super(value, minValue, maxValue);
	}
}
