// Stand-in: a bitmap that an extension draws into of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.api.graphics;

public interface Bitmap
{
	int getWidth();
	int getHeight();
	void setPixel(int x, int y, int argb);
}
