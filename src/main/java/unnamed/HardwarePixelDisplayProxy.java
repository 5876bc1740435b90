/*
 * Exposes a bitmap as a display whose hardware state is a snapshot of its pixels.
 */
package unnamed;

import com.drarovan.extension.api.graphics.Bitmap;
import com.drarovan.extension.controller.api.HardwarePixelDisplay;

/** A display that shows a bitmap. */
public class HardwarePixelDisplayProxy extends HardwareOutputProxy implements HardwarePixelDisplay
{
	public HardwarePixelDisplayProxy(final ProxyHardwareSurface surface, final String id, final BitmapImpl bitmap)
	{
		super(surface, id);
		mBitmap = bitmap;
	}

	@Override
	public Bitmap bitmap()
	{
		return mBitmap;
	}

	@Override
	protected Object getHardwareState()
	{
		// Cloned so that later drawing into the bitmap cannot alter the state kept as last sent,
		// and a change is still noticed.
		return mBitmap.getPixels().clone();
	}

	private final BitmapImpl mBitmap;
}
