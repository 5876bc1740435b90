// Stand-in: a setting that an extension shows to the user of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface Setting
{
	String getLabel();
	String getCategory();
	void enable();
	void disable();
	void show();
	void hide();
}
