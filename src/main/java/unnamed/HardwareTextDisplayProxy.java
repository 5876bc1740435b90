/*
 * Holds a fixed number of settable text lines and reports their current strings as the display's
 * hardware state.
 */
package unnamed;

import com.drarovan.extension.controller.api.HardwareTextDisplay;
import com.drarovan.extension.controller.api.SettableStringValue;
import com.drarovan.flt.control_surface.values.SettableStringValueProxy;

import java.util.ArrayList;
import java.util.List;

/** A display of lines of text. */
public class HardwareTextDisplayProxy extends HardwareOutputProxy implements HardwareTextDisplay
{
	public HardwareTextDisplayProxy(final ProxyHardwareSurface surface, final String id, final int numLines)
	{
		super(surface, id);
		for (int i = 0; i < numLines; ++i)
			mLines.add(new SettableStringValueProxy(this));
	}

	@Override
	public SettableStringValue line(final int index)
	{
		// Indexes from zero; an index outside 0 to numLines - 1 throws IndexOutOfBoundsException
		// from the list.
		return mLines.get(index);
	}

	@Override
	protected Object getHardwareState()
	{
		// A fresh list on each call, so the state kept as last sent is not changed by later edits
		// and deepEquals can compare it line by line with the next one.
		final List<String> text = new ArrayList<>(mLines.size());
		for (final SettableStringValueProxy line : mLines)
			text.add(line.get());
		return text;
	}

	private final List<SettableStringValueProxy> mLines = new ArrayList<>();
}
