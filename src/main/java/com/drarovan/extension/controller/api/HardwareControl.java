// Stand-in: a control of a hardware surface of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

import com.drarovan.extension.api.Color;

public interface HardwareControl extends HardwareElement
{
	String getLabel();
	void setLabel(String label);
	Color getLabelColor();
	void setLabelColor(Color color);
	RelativePosition getLabelPosition();
	void setLabelPosition(RelativePosition position);
	double getX();
	double getY();
	double getWidth();
	double getHeight();
	void setBackgroundLight(HardwareLight light);
	HardwareLight backgroundLight();
	HardwareAction beginTouchAction();
	HardwareAction endTouchAction();
	BooleanValue isBeingTouched();
}
