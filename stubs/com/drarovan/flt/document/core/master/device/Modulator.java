// Stand-in: a modulator of a device of the application's document, made from a definition.
package com.drarovan.flt.document.core.master.device;

public interface Modulator
{
	ModuleDefinition getDefinition();

	String getName();
}
