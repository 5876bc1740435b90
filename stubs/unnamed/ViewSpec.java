// Stand-in: what a view is made from: the document element it shows.
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;

public final class ViewSpec
{
	public static ViewSpec of(final DocumentElement element)
	{
		return new ViewSpec(element);
	}

	private ViewSpec(final DocumentElement element)
	{
		mElement = element;
	}

	public DocumentElement getElement()
	{
		return mElement;
	}

	private final DocumentElement mElement;
}
