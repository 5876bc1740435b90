/*
 * Stores pixels row by row in one int array, with pixel (x, y) at index y * width + x.
 */
package unnamed;

import com.drarovan.extension.api.graphics.Bitmap;

/** A bitmap of ARGB pixels that an extension draws into. */
public class BitmapImpl implements Bitmap
{
	public BitmapImpl(final int width, final int height)
	{
		mWidth = width;
		mPixels = new int[width * height];
	}

	@Override
	public int getWidth()
	{
		return mWidth;
	}

	@Override
	public int getHeight()
	{
		// Derived from the array size: 12 pixels at width 4 give height 3.
		return mPixels.length / mWidth;
	}

	@Override
	public void setPixel(final int x, final int y, final int argb)
	{
		mPixels[y * mWidth + x] = argb;
	}

	public int[] getPixels()
	{
		return mPixels;
	}

	private final int mWidth;
	private final int[] mPixels;
}
