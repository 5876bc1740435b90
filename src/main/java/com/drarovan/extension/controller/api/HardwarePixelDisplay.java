// Stand-in: a pixel display of a hardware surface of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

import com.drarovan.extension.api.graphics.Bitmap;

public interface HardwarePixelDisplay extends HardwareOutputElement
{
	Bitmap bitmap();
}
