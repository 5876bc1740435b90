// Stand-in: the hardware surface of a controller of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

import com.drarovan.extension.api.graphics.Bitmap;

import java.util.List;

/**
 * Creates and tracks the elements of a controller surface. Each create method takes a string id,
 * and hardwareElementWithId accepts such an id to look an element up.
 */
public interface HardwareSurface
{
	HardwareSlider createHardwareSlider(String id);
	AbsoluteHardwareKnob createAbsoluteHardwareKnob(String id);
	RelativeHardwareKnob createRelativeHardwareKnob(String id);
	HardwareButton createHardwareButton(String id);
	PianoKeyboard createPianoKeyboard(String id, int numKeys, int octave, int startKey);
	OnOffHardwareLight createOnOffHardwareLight(String id);
	MultiStateHardwareLight createMultiStateHardwareLight(String id);
	HardwareTextDisplay createHardwareTextDisplay(String id, int numLines);
	HardwarePixelDisplay createHardwarePixelDisplay(String id, Bitmap bitmap);
	void updateHardware();
	void invalidateHardwareOutputState();
	void setPhysicalSize(double widthInMM, double heightInMM);
	/**
	 * Both hardwareControls and hardwareOutputElements return raw List types, so callers must cast
	 * each element.
	 */
	List hardwareControls();
	HardwareElement hardwareElementWithId(String id);
	List hardwareOutputElements();
}
